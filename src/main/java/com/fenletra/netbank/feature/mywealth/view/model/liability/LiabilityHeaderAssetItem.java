/*
 * Builds the header row above the liability accounts, showing a total-value label next to the
 * collection's loan value. Every call inflates a new list_header_generic view and ignores
 * convertView, so the header is never recycled and has no tag. Lines two and three and the header
 * divider are hidden, leaving only the title line.
 */
package com.fenletra.netbank.feature.mywealth.view.model.liability;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class LiabilityHeaderAssetItem implements AssetItem<LiabilityAssetCollection> {

    public LiabilityHeaderAssetItem() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(final LayoutInflater inflater, final View convertView, final ViewGroup parent, final LiabilityAssetCollection assetsCollection, final OnPortfolioDataListener onPortfolioDataListener) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // returned view.
        final View rootLayout = inflater.inflate(R.layout.list_header_generic, parent, false);

        rootLayout.findViewById(R.id.line2).setVisibility(View.GONE);
        rootLayout.findViewById(R.id.line3).setVisibility(View.GONE);

        final TextView txtHeaderTitle = rootLayout.findViewById(R.id.TextViewTitle);
        txtHeaderTitle.setText(R.string.item_row_label_total_value);

        final TextView txtTotal = rootLayout.findViewById(R.id.TextViewTitleValue);
        txtTotal.setText(assetsCollection.getLoanValue());

        rootLayout.findViewById(R.id.DividerHeaderNameToActions).setVisibility(View.GONE);

        return rootLayout;
    }
}
