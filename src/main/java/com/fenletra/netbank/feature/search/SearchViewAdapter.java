/*
 * ArrayAdapter of strings that shows each entry in the platform's single-line simple_list_item_1
 * layout.
 */
package com.fenletra.netbank.feature.search;

import android.content.Context;
import android.widget.ArrayAdapter;

public class SearchViewAdapter extends ArrayAdapter<String> {

    public SearchViewAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }
}
