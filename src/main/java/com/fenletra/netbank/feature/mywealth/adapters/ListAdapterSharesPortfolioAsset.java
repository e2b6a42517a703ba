/*
 * Builds the rows of a ListView for portfolio shares by asking a BaseAssetBuilder for AssetItem
 * rows and letting each row create its own view. With no positions it shows the whole collection
 * returned by the listener. Given an account position and a share position, it shows one share of
 * that account. The row list is built in the constructor and rebuilt from the listener's current
 * data on every notifyDataSetChanged.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.listeners.ShareAccountItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.share.AccountSharesCollection;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

import java.util.List;

/**
 * An adapter for create ListView for portfolio shares.
 */
@SuppressWarnings("unchecked")
public class ListAdapterSharesPortfolioAsset<PortfolioAssets extends PortfolioSharesAccountCollection, PortfolioShare extends
        FenleTraPortfolioShare> extends BaseAdapter {

    /**
     * Marks collection mode. Only the account position is tested, so the share position matters
     * only when the account position is set.
     */
    private final static int POSITION_NOT_SET = -1;
    private PortfolioSharesAccountCollection assets;
    private FenleTraPortfolioShare fenleTraPortfolioShare;
    private List<AssetItem> mItems;
    protected LayoutInflater mInflater;
    private BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare> mAssetBuilder;
    private OnPortfolioDataListener<PortfolioAssets, PortfolioShare, ShareAccountItemClickEvent> mWealthAssetListener;
    private final int mAccountPosition;
    private final int mSharePosition;

    public ListAdapterSharesPortfolioAsset(Activity activity, BaseAssetBuilder<PortfolioSharesAccountCollection,
            FenleTraPortfolioShare> assetBuilder, OnPortfolioDataListener<PortfolioAssets, PortfolioShare, ShareAccountItemClickEvent> listener) {
        this(activity, assetBuilder, listener, POSITION_NOT_SET, POSITION_NOT_SET);
    }

    /**
     * Rebuilds the rows before notifying, so getCount and getItem already reflect the new data
     * when the list queries them.
     */
    @Override
    public void notifyDataSetChanged() {
        final Context context = mInflater.getContext();
        prepareList(context);
        super.notifyDataSetChanged();
    }

    public ListAdapterSharesPortfolioAsset(Activity activity, BaseAssetBuilder<PortfolioSharesAccountCollection,
            FenleTraPortfolioShare> assetBuilder, OnPortfolioDataListener<PortfolioAssets,
            PortfolioShare, ShareAccountItemClickEvent> listener, int accountPosition, int sharePosition) {
        mInflater = LayoutInflater.from(activity);
        mAccountPosition = accountPosition;
        mSharePosition = sharePosition;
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
     * Same as notifyDataSetChanged, but builds with the given activity instead of the inflater's
     * context.
     */
    public void notifyDataSetChanged(Activity activity) {
        prepareList(activity);
        super.notifyDataSetChanged();
    }

    /**
     * Both branches read the listener, so this must not run after onDestroy. In share mode, the
     * item at mAccountPosition must be an AccountSharesCollection and mSharePosition must lie
     * within its shares, or the cast or get throws. The assets field is assigned only in
     * collection mode.
     */
    private void prepareList(Context context) throws RuntimeException {
        if (mAccountPosition == POSITION_NOT_SET) {
            assets = mWealthAssetListener.getItems();

            mItems = mAssetBuilder
                    .asset(assets)
                    .displayType(TypeContentDisplay.VIEW)
                    .generateAssetItemList(context);
        } else {
            fenleTraPortfolioShare = ((AccountSharesCollection) mWealthAssetListener
                    .getItems().get(mAccountPosition))
                    .getAccountShares().get(mSharePosition);
            mItems = mAssetBuilder
                    .asset(fenleTraPortfolioShare)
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
        // Every row receives the same collection and listener, and rendering and click handling
        // live in AssetItem.
        return item.getView(mInflater, convertView, parent, assets, mWealthAssetListener);
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).isEnabled();
    }

    /**
     * Drops the listener, after which any rebuild through notifyDataSetChanged would fail, so call
     * this last.
     */
    public void onDestroy() {
        mWealthAssetListener = null;
    }
}
