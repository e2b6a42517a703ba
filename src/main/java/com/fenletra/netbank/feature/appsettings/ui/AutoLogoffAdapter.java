/*
 * Backs a single-choice list of auto-logoff intervals: each row shows the label at its index in
 * entries, with a radio button checked when values at that index equals the selected value.
 */
package com.fenletra.netbank.feature.appsettings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenletra.netbank.R;

public class AutoLogoffAdapter extends BaseAdapter {

    private final String[] mEntries;

    private final Integer[] mValues;

    private final LayoutInflater mInflater;

    private final int mSelectedValue;

    /**
     * entries and values are parallel arrays: getCount uses the length of entries, while getView
     * indexes values at the same position, so values must be at least as long.
     */
    public AutoLogoffAdapter(Context context, String[] entries, Integer[] values, int selectedValue) {

        mEntries = entries;
        mValues = values;
        mInflater = LayoutInflater.from(context);
        mSelectedValue = selectedValue;
    }

    @Override
    public int getCount() {

        return mEntries.length;
    }

    @Override
    public Object getItem(int i) {

        return null;
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        View view = mInflater.inflate(R.layout.list_item_auto_logoff, parent, false);

        TextView label = view.findViewById(R.id.intervel_value);
        RadioButton radioButton = view.findViewById(R.id.intervel_checked);

        label.setText(mEntries[i]);

        // Unboxes mValues[i] for a numeric comparison, so a null element throws
        // NullPointerException. With values {1, 5, 10} and selectedValue 5, only row 1 is checked;
        // a selected value missing from values leaves every row unchecked.
        radioButton.setChecked(mValues[i] == mSelectedValue);

        return view;
    }
}
