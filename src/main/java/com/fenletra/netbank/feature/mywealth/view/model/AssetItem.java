/*
 * Contract for one row of the wealth list: each item builds its own row view from an inflater,
 * parent, asset and portfolio listener, and says whether the row counts as enabled.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.feature.mywealth.listeners.ClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

/**
 * UI Model represents any different of items than can show in the a list (or spinner).
 */
public interface AssetItem<Asset extends WealthAsset> {

    <Assets extends WealthAssets, ClickEventType extends ClickEvent>View getView(
        final LayoutInflater inflater,
        final View convertView,
        final ViewGroup parent,
        final Asset asset,
        final OnPortfolioDataListener<Assets, Asset, ClickEventType> onPortfolioDataListener);

    /**
     * Of the implementations shown, only FullDisclaimerAssetItem returns true; every other item
     * returns false.
     */
    boolean isEnabled();

}
