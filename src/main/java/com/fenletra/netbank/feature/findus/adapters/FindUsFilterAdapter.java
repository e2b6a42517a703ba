/*
 * Flattens several named sections into one list for an AdapterView, where each section contributes
 * a header row followed by the rows of its own child adapter. Every positional method walks the
 * sections in insertion order and subtracts each section's size (child count plus one for the
 * header) until the position falls inside one. For that reason addSection must be called in
 * display order, and the index of the headers adapter matches the map order. Header rows use view
 * type 0 and are disabled, and child view types are shifted past the types of earlier sections.
 */
package com.fenletra.netbank.feature.findus.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.fenletra.netbank.ui.findus.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class FindUsFilterAdapter extends BaseAdapter {
    // Sections and associated adapters
    private final Map<String, Adapter> sections = new LinkedHashMap<>();

    // Header views
    private final ArrayAdapter<String> headers;

    // Types
    private final static int TYPE_SECTION_HEADER = 0;

    /**
     * Replacement text for the "Foreign language" item, used only when not null; set through
     * setLanguage.
     */
    private String language;

    public FindUsFilterAdapter(Context context, int textViewResourceId) {
        headers = new ArrayAdapter<>(context, textViewResourceId);
    }

    public void addSection(String section, Adapter adapter) {
        headers.add(section);
        sections.put(section, adapter);
    }

    @Override
    public int getViewTypeCount() {
        // Assume that headers count as one, then total all sections
        int total = 1;
        // One slot for headers plus every child's types; for example, two sections with one type
        // each give 3.
        for (Adapter adapter : sections.values())
            total += adapter.getViewTypeCount();
        return total;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TYPE_SECTION_HEADER;
    }

    @Override
    public int getCount() {
        // Total together all sections, plus one for each section header
        int total = 0;
        // Example: sections with 2 and 3 items give (2+1)+(3+1)=7 rows.
        for (Adapter adapter : sections.values())
            total += adapter.getCount() + 1;
        return total;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int sectionnum = 0;
        for (Map.Entry<String, Adapter> stringAdapterEntry : sections.entrySet()) {
            Adapter adapter = stringAdapterEntry.getValue();
            int size = adapter.getCount() + 1;
            if (position == 0)
                return (headers.getView(sectionnum, convertView, parent));
            if (position < size) {
                // Here position is relative to the section, with 0 being its header, so the same
                // value goes to the section-relative getItem and the value minus one goes to the
                // child adapter. Example: with sections of 2 and 3 items, position 4 skips the
                // first section (size 3) and becomes 1, the first child row of the second section.
                String item = (String) getItem(sectionnum, position);
                View v = adapter.getView(position - 1, convertView, parent);
                CheckedTextView txt = ((CheckedTextView) v);
                // Each child view is cast to CheckedTextView; its accessibility description is its
                // text followed by the checkbox string resource.
                txt.setContentDescription(txt.getText().toString()+headers.getContext().getResources().getString(R.string.checkbox_accessibility_text));

                if ("Foreign language".equals(item) && this.language != null) {
                    txt.setText(this.language);
                }

                return v;
            }
            position -= size;
            sectionnum++;
        }
        return (null);
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        for (Map.Entry<String, Adapter> stringAdapterEntry : sections.entrySet()) {
            Adapter adapter = stringAdapterEntry.getValue();
            int size = adapter.getCount() + 1;
            if (position == 0)
                return (TYPE_SECTION_HEADER);
            if (position < size)
                return (type + adapter.getItemViewType(position - 1));
            position -= size;
            // Offsetting by each earlier section's type count keeps child types apart: the first
            // section's types start at 1, and the second's start at 1 plus the first section's
            // count.
            type += adapter.getViewTypeCount();
        }
        return (-1);
    }

    @Override
    public Object getItem(int position) {
        for (Object s : sections.keySet()) {
            Adapter adapter = sections.get(s);
            int size = adapter.getCount() + 1;
            if (position == 0)
                return s;
            if (position < size)
                return adapter.getItem(position - 1);
            position -= size;
        }
        return null;
    }

    Object getItem(int selectedSection, int pos) {
        int sectionnum = 0;
        for (Object s : sections.keySet()) {
            // Unlike getItem(int), pos is relative to the chosen section and no other section is
            // examined; the result is null when the section index or pos is out of range.
            if (sectionnum == selectedSection) {
                Adapter adapter = sections.get(s);
                int size = adapter.getCount() + 1;
                if (pos == 0)
                    return s;
                if (pos < size)
                    return adapter.getItem(pos - 1);
            }
            sectionnum++;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setLanguage(String lng) {
        this.language = lng;
    }
}
