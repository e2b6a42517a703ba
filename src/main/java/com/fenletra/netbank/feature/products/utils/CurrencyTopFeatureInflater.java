/*
 * Builds the currency variant of a top feature panel by inflating its layout without a parent and
 * filling its headline and caption text views from the feature.
 */
package com.fenletra.netbank.feature.products.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.helix.services.content.TopFeature;
import com.fenletra.netbank.R;

public class CurrencyTopFeatureInflater implements TopFeatureInflater {
    @Override
    public ViewGroup setUpTopFeature(TopFeature topFeature, LayoutInflater inflater, Context context) {
        // Inflated with a null root, so the caller must attach the returned view to a container
        // itself.
        ViewGroup currencyTopFeatureView = (ViewGroup) inflater.inflate(R.layout.panel_item_apply_product_currency, null);
        TextView title = currencyTopFeatureView.findViewById(R.id.top_feature_currency_headline);
        title.setText(topFeature.caption);
        TextView caption = currencyTopFeatureView.findViewById(R.id.top_feature_currency_caption);
        caption.setText(topFeature.caption);
        title.setText(topFeature.headlineValue);
        return currencyTopFeatureView;
    }
}
