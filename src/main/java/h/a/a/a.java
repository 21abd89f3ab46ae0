package h.a.a;

/**
 * Selection listener of ChannelPickerDialog: receives the chosen text and its index in the full list.
 */
public interface a {
    void a(String text, int position);
}
