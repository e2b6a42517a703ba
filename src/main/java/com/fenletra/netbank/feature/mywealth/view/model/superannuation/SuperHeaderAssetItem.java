/*
 * Renders the header above the superannuation list, showing the total value as its title and value
 * and hiding the generic layout's second and third lines and its divider. A new view is inflated
 * on each call and the row is reported as disabled.
 */
package com.fenletra.netbank.feature.mywealth.view.model.superannuation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class SuperHeaderAssetItem implements AssetItem<SuperAssetCollection> {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent,
                        SuperAssetCollection Asset, OnPortfolioDataListener onPortfolioDataListener) {

        View view = inflater.inflate(R.layout.list_header_generic,
                parent, false);

        final TextView tViewTitle = (TextView) view.findViewById(R.id.TextViewTitle);
        tViewTitle
                .setText(R.string.item_row_label_total_value);

        final TextView tViewTitleValue = (TextView) view
                .findViewById(R.id.TextViewTitleValue);
        // The collection must be non-null because it is read directly here, with no check first.
        tViewTitleValue.setText(Asset.getSuperValue());
        // Line two, line three and the divider come from the shared header layout; hiding them
        // leaves only the title row visible.
        view.findViewById(R.id.line2).setVisibility(View.GONE);
        view.findViewById(R.id.line3).setVisibility(View.GONE);
        view.findViewById(R.id.DividerHeaderNameToActions).setVisibility(View.GONE);

        return view;
    }

}
