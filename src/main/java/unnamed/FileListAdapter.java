/*
 * Adapter for the folder browser's list, with two kinds of row: file rows showing an icon, name
 * and info, and separator rows that cannot be selected. It keeps the full entry list and a shown
 * list. Its Filter narrows the shown list to entries whose lowercased name starts with the
 * lowercased typed text, and stores that text so setItems can apply it again to a new list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/**
 * The folder browser's rows. The list's type-to-filter keeps the entries whose name starts with
 * the typed text; a new list set with textFilter on is filtered by the last text at once.
 */
public class FileListAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private List<FileEntry> allItems = new ArrayList<>();
    /**
     * The list view reads items, which starts as the same list as allItems. Filtering replaces it
     * with a new list and leaves allItems whole.
     */
    private List<FileEntry> items = allItems;
    /**
     * The last filter text, already lowercased. Empty matches every entry, since every string
     * starts with "".
     */
    private String prefix = "";

    public FileListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<FileEntry> entries, boolean textFilter) {
        allItems = entries;
        // With textFilter on, a new folder list shows only the names matching the last text. For
        // example, prefix "do" keeps "Download" and "docs" but not "Video".
        items = textFilter ? filtered(prefix) : entries;
        notifyDataSetChanged();
    }

    private List<FileEntry> filtered(String text) {
        List<FileEntry> result = new ArrayList<>();
        for (FileEntry entry : allItems) {
            // Only the name is lowercased here, so callers must pass text that is already
            // lowercased for upper-case input to match.
            if (entry.getName().toLowerCase(Locale.ROOT).startsWith(text)) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the list recycle separator views only for separators and file views
        // only for files, which getView relies on when it reuses convertView.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).separator ? 1 : 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, so separator rows cannot be
        // tapped.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return !items.get(position).separator;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileEntry entry = items.get(position);
        // A recycled view always has this row's type, so it is filled without checking which
        // layout it came from.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    entry.separator ? R.layout.item_browser_separator : R.layout.item_browser_file, parent, false);
        }
        if (!entry.separator) {
            ((ImageView) convertView.findViewById(R.id.browser_icon)).setImageResource(entry.getIcon());
            ((TextView) convertView.findViewById(R.id.browser_name)).setText(entry.getName());
            ((TextView) convertView.findViewById(R.id.browser_info)).setText(entry.getInfo());
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // This runs on the filter's worker thread and reads allItems there; the typed text
                // is lowercased to compare against the lowercased names.
                List<FileEntry> list = filtered(constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT));
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The text is stored on the main thread together with the result, so a later
                // setItems applies the same text again.
                prefix = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                // results.values is the list built in performFiltering, which always sets it.
                items = (List<FileEntry>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
