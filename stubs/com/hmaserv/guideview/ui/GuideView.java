package com.hmaserv.guideview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the GuideView library's programme-grid view, which no package registry serves:
 * a plain container that lets the guide screen's layout inflate and bind.
 */
public class GuideView extends FrameLayout {
    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
