package app.mytv.com.ui.newGuide;

/**
 * Selection listener of ChannelPickerDialog: receives the chosen text and its index in the full list.
 */
public interface OnPickerItemClick {
    /**
     * Callers index the list they passed in with this position.
     */
    void onItemClick(String text, int position);
}
