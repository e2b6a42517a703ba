/*
 * Text row that reuses TextAssetItem's layout and name but sets the text colour from the text
 * colour resource.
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
 * UI Model represents a text item with white text color.
 */
public class WhiteTextAssetItem extends TextAssetItem{

    public WhiteTextAssetItem(final String name) {
        super(name);
    }

    @Override
    public View getView(
            final LayoutInflater inflater,
            final View convertView, final ViewGroup parent,
            final WealthAsset asset,
            final OnPortfolioDataListener onPortfolioDataListener) {

        // Unlike the parent, the name is set as a plain string: markup is not parsed and no
        // LinkMovementMethod is installed, so tags appear literally and links are not tappable.
        // The colour is applied before the text on the newly inflated row.
        View item_view = inflater.inflate(R.layout.list_item_text, parent, false);

        ((TextView) item_view.findViewById(R.id.TextView)).setTextColor(
                inflater.getContext().getResources().getColor(com.fenletra.honeycomb.R.color.text));
        ((TextView) item_view.findViewById(R.id.TextView)).setText(mName);

        return item_view;
    }
}
