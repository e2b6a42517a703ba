/*
 * Stateless section row that shows the held elsewhere label; it ignores the asset and listener and
 * is always disabled.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;

/**
 * UI Model represents the held elsewhere label section item.
 */
public class HeldElsewhereAssetItem implements AssetItem<WealthAsset> {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(
            final LayoutInflater inflater,
            final View convertView, final ViewGroup parent,
            final WealthAsset asset,
            final OnPortfolioDataListener onPortfolioDataListener) {

        // A new row is inflated on every call, ignoring convertView, and its title comes from a
        // fixed string resource, so every instance renders the same.
        View item_view = inflater.inflate(R.layout.list_item_held_elsewhere, parent, false);

        ((TextView) item_view.findViewById(R.id.TextViewTitle)).setText(R.string.item_row_label_held_elsewhere);

        return item_view;
    }
}
