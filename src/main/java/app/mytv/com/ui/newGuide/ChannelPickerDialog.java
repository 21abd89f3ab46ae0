/*
 * Shows a modal, searchable list of strings and reports which one the user picked. Callers build
 * it with the full list, optionally call setListener, setCancelable and setFocusSearch, and then
 * call show(), which inflates the layout, builds a fresh AlertDialog and wires the search box, the
 * list rows and the close button. Typing in the box runs the adapter's filter, which narrows what
 * the list shows. A tap on a row looks up the row text in the full list, stores that index in
 * selectedIndex, passes text and index to the listener and dismisses. The listener is called
 * without a null check, so it must be set before the user picks.
 */
package app.mytv.com.ui.newGuide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import com.fourkott.app.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelPickerDialog {

    Activity activity;
    OnPickerItemClick listener;
    String title;
    String closeLabel = "Close";
    int animStyle;
    AlertDialog dialog;
    boolean cancelable = false;
    boolean focusSearch = false;


    ArrayList<String> items;

    /**
     * Index into items of the last pick. It is shared by both click paths and keeps its old value
     * (0 at first) when the tapped text matches no entry.
     */
    int selectedIndex;


    public ChannelPickerDialog(Activity activity, ArrayList<String> items, String title, int animStyle, String closeLabel) {
        this.items = items;
        this.activity = activity;
        this.title = title;
        this.animStyle = animStyle;
        this.closeLabel = closeLabel;
    }


    /**
     * The catch covers the case where no view has focus: getCurrentFocus() then returns null and
     * the call would throw.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager imm =
                    (InputMethodManager)
                            activity.getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken()
                    , InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    private boolean isCancelable() {
        return cancelable;
    }

    private boolean isFocusSearch() {
        return focusSearch;
    }


    /**
     * show() calls this before the dialog exists. The 200 ms delay lets dialog.show() put the
     * window on screen before the keyboard is requested for the box.
     */
    private void showKeyboard(final EditText editText) {
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(editText, 0);
            }
        }, 200);
    }

    public void setListener(OnPickerItemClick listener) {
        this.listener = listener;

    }

    /**
     * Only the keyboard is hidden when show() has not run yet, because dialog is still null.
     */
    public void dismiss() {
        hideKeyboard();
        if (dialog != null) dialog.dismiss();

    }

    public void setCancelable(boolean state) {
        cancelable = state;
    }

    public void setFocusSearch(boolean focusSearch) {
        this.focusSearch = focusSearch;
    }

    /**
     * Every call inflates a new view, builds a new AlertDialog and overwrites the dialog field, so
     * dismiss() closes only the dialog from the latest call.
     */
    public void show() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflaterAndroid = activity.getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, null);
        TextView closeButton = dialogView.findViewById(R.id.close);
        TextView title = dialogView.findViewById(R.id.spinerTitle);
        closeButton.setText(closeLabel);
        title.setText(this.title);
        final ListView listView = dialogView.findViewById(R.id.list);
        final EditText searchBox = dialogView.findViewById(R.id.searchBox);
        if (isFocusSearch()) {
            showKeyboard(searchBox);

        }

        final SearchableListAdapter adapter = new SearchableListAdapter(activity, items);
        listView.setAdapter(adapter);


        builder.setView(dialogView);
        dialog = builder.create();
        // The animation style is set on the window before show(), so it already applies to the
        // opening animation.
        dialog.getWindow().getAttributes().windowAnimations = animStyle;

        // The row text is read from its view rather than from the position, because position
        // counts rows in the filtered list, not in items. The loop keeps the last case-insensitive
        // match: for items ["News", "news"], tapping "News" yields index 1.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                       @Override
                                       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                           TextView textView = view.findViewById(R.id.text1);
                                           for (int k = 0; k < items.size(); k++) {

                                               if (textView.getText().toString().equalsIgnoreCase(items.get(k))) {
                                                   selectedIndex = k;

                                               }
                                           }

                                           listener.onItemClick(textView.getText().toString(), selectedIndex);
                                           dismiss();


                                       }
                                   }
        );
        // Lets the row's TextView take focus and clicks. getView gives that label its own click
        // handler that repeats the same lookup, so either path ends in the listener.
        listView.setItemsCanFocus(true);

        searchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // When user changed the Text
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

        // Both the back key and a touch outside follow the same flag. With the default of false,
        // only the close button or a pick closes the dialog.
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(isCancelable());

        dialog.show();

    }

    /**
     * Both lists start as the same list object passed in. Filtering swaps only visibleItems for a
     * new list, so allItems stays the unfiltered source for every query.
     */
    public class SearchableListAdapter extends BaseAdapter implements Filterable {

        private List<String> allItems = null;

        private List<String> visibleItems = null;
        private LayoutInflater inflater;
        private ItemFilter filter = new ItemFilter();


        public SearchableListAdapter(Context context, List<String> items) {
            this.visibleItems = items;
            this.allItems = items;
            inflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {
            return visibleItems.size();
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        @Override
        public Object getItem(int position) {
            return visibleItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The click handler is attached only when a row view is first inflated. It reads the
            // label text at click time, so it still reports the right entry after the view is
            // recycled for another position.
            final ViewHolder vh;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.items_view, null);

                vh = new ViewHolder();
                vh.label = convertView.findViewById(R.id.text1);
                vh.label.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        for (int k = 0; k < items.size(); k++) {

                            if (vh.label.getText().toString().equalsIgnoreCase(items.get(k))) {
                                selectedIndex = k;

                            }
                        }
                        listener.onItemClick(vh.label.getText().toString(), selectedIndex);
                        dismiss();

                    }
                });
                convertView.setTag(vh);
            } else

            {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.label.setText(visibleItems.get(position));


            return convertView;
        }

        class ViewHolder {

            TextView label;

        }

        /**
         * <p>Keeps the items that contain the typed text, ignoring case.</p>
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Runs on the Filter's worker thread. Both the query and each item are lower-cased
                // before the contains test, so "bc" keeps "ABC News". An empty query keeps every
                // item, because contains("") is true.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                final List<String> list = allItems;

                int count = list.size();
                final ArrayList<String> nlist = new ArrayList<String>(count);

                String filterableString;

                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(filterableString);
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }


            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, so it can replace the shown list and refresh the ListView
                // directly.
                visibleItems = (ArrayList<String>) results.values;
                notifyDataSetChanged();

            }

        }

    }
}
