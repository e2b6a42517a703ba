/*
 * Disabled row showing a single text string rendered as HTML with clickable links.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;

/**
 * UI Model represents a text item to display.
 */
public class TextAssetItem implements AssetItem<WealthAsset> {

    /**
     * Public and final so WhiteTextAssetItem can read it; here it is parsed as HTML markup each
     * time a view is built.
     */
    public final String mName;

    public TextAssetItem(final String name){
        mName = name;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(
            final LayoutInflater inflater,
            final View convertView,
            final ViewGroup parent,
            final WealthAsset asset,
            final OnPortfolioDataListener onPortfolioDataListener) {

        // Html.fromHtml turns tags into styled spans and LinkMovementMethod lets taps on link
        // spans in the TextView be handled; a fresh row is inflated on each call.
        View item_view = inflater.inflate(R.layout.list_item_text, parent, false);
        ((TextView) item_view.findViewById(R.id.TextView)).setText(Html.fromHtml(mName));
        ((TextView) item_view.findViewById(R.id.TextView)).setMovementMethod(LinkMovementMethod.getInstance());

        return item_view;
    }
}
