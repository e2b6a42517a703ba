/*
 * Builds ListView rows for wealth assets through a BaseAssetBuilder. It covers either the whole
 * asset collection or, when a position is given, the single asset the listener returns at that
 * position. The row list is built in the constructor and rebuilt from the listener on every
 * notifyDataSetChanged. Each AssetItem creates its own view and reports whether it is enabled.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.listeners.ClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

import java.util.List;

/**
 * An adapter for create ListView for wealth assets.
 */
public class ListAdapterWealthAsset<Assets extends WealthAssets, Asset extends WealthAsset, ClickEventType extends ClickEvent> extends BaseAdapter {

    /**
     * A position of -1 selects collection mode. Because mPosition is final, the mode is fixed for
     * the adapter's lifetime.
     */
    private final static int POSITION_NOT_SET = -1;
    protected WealthAssetComponent mWealthComponent;
    protected LayoutInflater mInflater;
    protected BaseAssetBuilder<Assets, Asset> mAssetBuilder;
    private Assets mAssetCollection;
    private Asset mAsset;
    private List<AssetItem> mItems;
    private OnPortfolioDataListener<Assets, Asset, ClickEventType> mWealthAssetListener;
    private final int mPosition;

    public ListAdapterWealthAsset(Activity activity, BaseAssetBuilder<Assets, Asset> assetBuilder,
                                  OnPortfolioDataListener<Assets, Asset, ClickEventType> listener) {
        this(activity, assetBuilder, listener, POSITION_NOT_SET);
    }

    /**
     * Rebuilding before the superclass call keeps getCount and getItem consistent with what the
     * list is told has changed.
     */
    @Override
    public void notifyDataSetChanged() {
        final Context context = mInflater.getContext();
        prepareList(context);
        super.notifyDataSetChanged();
    }

    public ListAdapterWealthAsset(Activity activity, BaseAssetBuilder<Assets, Asset> assetBuilder,
                                  OnPortfolioDataListener<Assets, Asset, ClickEventType> listener, int position) {
        mInflater = LayoutInflater.from(activity);
        mPosition = position;
        mWealthAssetListener = listener;
        mAssetBuilder = assetBuilder;
        final Context context = mInflater.getContext();
        prepareList(context);
    }

    @Override
    public AssetItem getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Uses the given activity as the build context instead of the inflater's.
     */
    public void notifyDataSetChanged(Activity activity) {
        prepareList(activity);
        super.notifyDataSetChanged();
    }

    /**
     * The listener is queried on every call, so the rows follow its current data. The builder is
     * set up again with asset and displayType before each generateAssetItemList.
     */
    private void prepareList(Context context) throws RuntimeException {
        if (mPosition == POSITION_NOT_SET) {
            mAssetCollection = mWealthAssetListener.getItems();

            mItems = mAssetBuilder
                    .asset(mAssetCollection)
                    .displayType(TypeContentDisplay.VIEW)
                    .generateAssetItemList(context);
        } else {
            mAsset = mWealthAssetListener.getItem(mPosition);

            mItems = mAssetBuilder
                    .asset(mAsset)
                    .displayType(TypeContentDisplay.VIEW)
                    .generateAssetItemList(context);
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssetItem item = getItem(position);
        // Only one of mAssetCollection and mAsset is ever assigned, depending on the mode, so this
        // passes whichever the rows were built from.
        return item.getView(mInflater, convertView, parent,
                mAssetCollection == null ? mAsset : mAssetCollection,
                mWealthAssetListener);
    }

    /**
     * Whether a row is enabled is decided by the AssetItem the builder produced for it.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItem(position).isEnabled();
    }
}
