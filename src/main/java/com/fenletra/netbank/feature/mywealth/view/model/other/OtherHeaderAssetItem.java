/*
 * Builds the header row for the other-assets list from list_header_generic. The second and third
 * lines and the divider are hidden, and the title shows the total value label plus, when a
 * collection is given, that collection's value.
 */
package com.fenletra.netbank.feature.mywealth.view.model.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

/**
 * Non-clickable Class Model for Other Asset Collection
 */
public class OtherHeaderAssetItem implements AssetItem<OtherAssetCollection> {

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent,
            OtherAssetCollection otherAssetCollection,
            OnPortfolioDataListener dataInteraction) {
        // Ignores convertView and inflates a new header on every call, so nothing from an earlier
        // bind needs resetting.
        View view = inflater.inflate(R.layout.list_header_generic, parent, false);

        view.findViewById(R.id.line2).setVisibility(View.GONE);
        view.findViewById(R.id.line3).setVisibility(View.GONE);

        ((TextView) view.findViewById(R.id.TextViewTitle)).setText(R.string.item_row_label_total_value);
        // A null collection leaves the value field with whatever the layout holds instead of
        // failing.
        if (otherAssetCollection != null) {
            ((TextView) view.findViewById(R.id.TextViewTitleValue)).setText(otherAssetCollection.getValue());
        }

        // hide the divider below the header
        view.findViewById(R.id.DividerHeaderNameToActions).setVisibility(View.GONE);

        return view;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
