/*
 * Renders the header row above the property list, showing the total estimated value while hiding
 * the growth subtitle, its value and percentage, the third line and the divider. A fresh view is
 * inflated on each call and the row is never enabled.
 */
package com.fenletra.netbank.feature.mywealth.view.model.property;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class PropertyHeaderAssetItem implements AssetItem<PropertyAssetCollection> {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, final ViewGroup parent, PropertyAssetCollection Asset, OnPortfolioDataListener onPortfolioDataListener) {

        // The generic header layout is shared with other sections, so every part not used here has
        // to be hidden explicitly.
        View view = inflater.inflate(R.layout.list_header_generic,
                parent, false);

        view.findViewById(R.id.line3).setVisibility(View.GONE);

        final TextView tViewTitle = view.findViewById(R.id.TextViewTitle);
        tViewTitle.setText(R.string.total_estimated_value);

        // The growth label is given text and then hidden, so it takes no space. Its value below is
        // likewise set and then hidden.
        final TextView tViewSubTitle = view.findViewById(R.id.TextViewSubTitle1);
        tViewSubTitle.setText(R.string.item_row_label_total_growth);
        tViewSubTitle.setVisibility(View.GONE);

        // With a null collection, only the title, the hidden subtitle and the hidden third line
        // are applied. The title value, percentage and divider keep whatever the layout defines.
        if (Asset != null) {
            final TextView tViewTitleValue = view.findViewById(R.id.TextViewTitleValue);
            tViewTitleValue.setText(Asset.getPropertyValue());

            final TextView tViewSubTitleValue = view.findViewById(R.id.TextViewSubTitle1Value);
            tViewSubTitleValue.setText(Asset.getPropertyTotalGrowthValue());
            tViewSubTitleValue.setVisibility(View.GONE);

            final View tViewSubTitlePercentage = view.findViewById(R.id.TextViewSubTitle1Percentage);
            tViewSubTitlePercentage.setVisibility(View.GONE);

            view.findViewById(R.id.DividerHeaderNameToActions).setVisibility(View.GONE);
        }

        return view;
    }

}
