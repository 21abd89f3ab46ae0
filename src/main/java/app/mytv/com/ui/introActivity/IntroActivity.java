package app.mytv.com.ui.introActivity;

import androidx.appcompat.app.AppCompatActivity;

public class IntroActivity extends AppCompatActivity {
}
