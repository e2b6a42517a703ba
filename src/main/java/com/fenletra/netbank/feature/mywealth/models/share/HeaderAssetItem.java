/*
 * Builds the summary row that heads the share list, filling it from the
 * PortfolioSharesAccountCollection given at construction. getView reads the collection's total
 * value, today's change and profit figures straight from its fields, shows or hides the value
 * block according to setHasShares, and draws a movement indicator beside each percentage via
 * GrowthMovement. Because the flag defaults to false, setHasShares(true) must be called before the
 * view is built for the values to appear.
 */
package com.fenletra.netbank.feature.mywealth.models.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.GrowthMovement;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class HeaderAssetItem implements AssetItem<WealthAsset>
{

    private final PortfolioSharesAccountCollection mCollection;

    /**
     * False until setHasShares is called; it is read only inside getView, so a change affects the
     * next view built, not one already returned.
     */
    private boolean mHasShares;

    public HeaderAssetItem(final PortfolioSharesAccountCollection collection)
    {
        mCollection = collection;
    }

    @Override
    public View getView(final LayoutInflater inflater, final View convertView, final ViewGroup parent,
                        final WealthAsset asset, final OnPortfolioDataListener onPortfolioDataListener)
    {
        // Inflates a new view on every call and ignores convertView and the asset argument; all
        // text comes from mCollection.
        View view = inflater.inflate(NetbankResourceIds.layout.list_item_share_header, parent, false);
        ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.textViewTotalValue)).setText(mCollection.mTotalValue);
        ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.textViewTodayChangePercent)).setText(mCollection.mTodaysPercentage);
        ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.textViewTodayChangeValue)).setText(mCollection.mTodaysChange);
        ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.textViewTotalChangePercent)).setText(mCollection.mTotalProfitPercentage);
        ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.textViewTotalChangeValue)).setText(mCollection.mTotalProfitLoss);

        // Hides the totals block entirely when the flag is false, leaving the header without
        // figures.
        view.findViewById(NetbankResourceIds.ViewIdResources.shareValueContainer)
                                               .setVisibility(mHasShares ? View.VISIBLE : View.GONE);

        // Runs after the plain setText above on the same percent view, so anything drawOnLeft sets
        // on that view is applied after the raw percentage string.
        GrowthMovement.createFromName(mCollection.mTodaysMovement)
                      .drawOnLeft(Format.formatPercentage(mCollection.mTodaysPercentage),
                                  (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.textViewTodayChangePercent),
                                  false);

        GrowthMovement.createFromName(mCollection.mTotalProfitMovement)
                      .drawOnLeft(Format.formatPercentage(mCollection.mTotalProfitPercentage),
                                  (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.textViewTotalChangePercent),
                                  false);

        return view;
    }

    /**
     * Returns false so the header row is reported as disabled.
     */
    @Override
    public boolean isEnabled()
    {
        return false;
    }

    public void setHasShares(final boolean hasShares)
    {
        mHasShares = hasShares;
    }
}
