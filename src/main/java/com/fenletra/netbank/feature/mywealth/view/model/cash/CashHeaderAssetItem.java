/*
 * Builds the header row shown above the cash accounts, pairing a total-value label with the
 * collection's cash value. A new list_header_generic view is inflated on every call and
 * convertView is ignored, so the header is never recycled and carries no tag. The second and third
 * lines and the divider are hidden, leaving only the title line visible.
 */
package com.fenletra.netbank.feature.mywealth.view.model.cash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class CashHeaderAssetItem implements AssetItem<CashAssetCollection> {

    public CashHeaderAssetItem() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(final LayoutInflater inflater, final View convertView, final ViewGroup parent,
                        final CashAssetCollection assetsCollection,
                        final OnPortfolioDataListener onPortfolioDataListener) {

        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // returned view.
        final View rootLayout = inflater.inflate(R.layout.list_header_generic, parent, false);

        rootLayout.findViewById(R.id.line2).setVisibility(View.GONE);
        rootLayout.findViewById(R.id.line3).setVisibility(View.GONE);

        final TextView txtHeaderTitle = rootLayout.findViewById(R.id.TextViewTitle);
        txtHeaderTitle.setText(R.string.item_row_label_total_value);

        final TextView txtTotal = rootLayout.findViewById(R.id.TextViewTitleValue);
        txtTotal.setText(assetsCollection.getCashValue());

        rootLayout.findViewById(R.id.DividerHeaderNameToActions).setVisibility(View.GONE);

        return rootLayout;
    }

}
