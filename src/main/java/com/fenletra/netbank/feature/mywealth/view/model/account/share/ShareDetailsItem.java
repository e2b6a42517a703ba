/*
 * Builds the full details view of one share: its image, a summary box of value and price
 * movements, a detail box from the share's first account holding, and a last-updated line. Every
 * getView call inflates fragment_share_details afresh, copies the share and appends rows to the
 * two boxes through createLine. createLine skips any row whose value is blank or the text "null",
 * so the boxes hold only the rows that have data.
 */
package com.fenletra.netbank.feature.mywealth.view.model.account.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.AccountHolding;
import com.fenletra.netbank.feature.mywealth.models.GrowthMovement;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.utils.DrawableSource;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.utils.StringUtils;

import timber.log.Timber;

public class ShareDetailsItem implements AssetItem<FenleTraPortfolioShare> {

    private static final String LOG_TAG = ShareDetailsItem.class.getName();
    /**
     * Copy of the share from the most recent getView call; each later call overwrites it.
     */
    private FenleTraPortfolioShare mPortfolioShareModified;
    protected TypeContentDisplay mListType;

    public ShareDetailsItem(TypeContentDisplay listType) {
        mListType = listType;
    }

    /**
     * Unlike the account and portfolio share rows in this package, this item reports itself
     * enabled.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * The rootView argument is not reused: a new layout and ViewHolder are made on each call, so
     * rows appended by createLine never pile onto an earlier bind.
     */
    @Override
    public View getView(LayoutInflater inflater, View rootView, ViewGroup parent, FenleTraPortfolioShare shareAsset, OnPortfolioDataListener onPortfolioDataListener) {

        View convertView = inflater.inflate(NetbankResourceIds.layout.fragment_share_details, parent, false);
        ViewHolder holder = new ViewHolder(convertView);

        // Get the Assets selected Assets
        try {
            // Everything below reads the clone; if cloning throws CloneNotSupportedException, a
            // warning is logged and the passed share is read instead.
            mPortfolioShareModified = shareAsset.clone();
        } catch (CloneNotSupportedException e) {
            Timber.w( e,"Class doesn't implement clone functionality" );
            mPortfolioShareModified = shareAsset;  // this is to avoid null pointer
        }

        final DrawableSource drawableSource1 = new DrawableSource(mPortfolioShareModified.getThumbnailUrlHighRes(),
                NetbankResourceIds.drawable.icon_default_shares2, NetbankResourceIds.drawable.icon_default_shares2);
        drawableSource1.applyTo(holder.ShareImage);

        // Only the value row uses layout_share_price_row and the other rows use layout_share_row.
        // Each row is appended as it is created, so the order of these calls is the order on
        // screen.
        createLine(inflater, holder.share_summary_box, NetbankResourceIds.layout.layout_share_price_row, NetbankResourceIds.string.value,
                mPortfolioShareModified.getShareTotalValue());

        // The emptiness check in createLine sees the formatted string, not the price value and
        // percent that go into it.
        createLine(inflater, holder.share_summary_box, NetbankResourceIds.layout.layout_share_row, NetbankResourceIds.string.shares_item_row_label_change_purchase,
                convertView.getResources()
                        .getString(NetbankResourceIds.string.property_change_purchase_percentage,
                                mPortfolioShareModified.getWatchingPriceValue(),
                                mPortfolioShareModified.getWatchingPricePercent()),
                GrowthMovement.createFromName(mPortfolioShareModified.getWatchingPriceMovement()));

        createLine(inflater, holder.share_summary_box, NetbankResourceIds.layout.layout_share_row, NetbankResourceIds.string.shares_item_row_label_todays_change,
                convertView.getResources()
                        .getString(NetbankResourceIds.string.property_change_purchase_percentage,
                                mPortfolioShareModified.getShareTodaysChange(),
                                mPortfolioShareModified.getSharePricePercent()),
                GrowthMovement.createFromName(mPortfolioShareModified.getSharePriceMovement()));

        createLine(inflater, holder.share_summary_box, NetbankResourceIds.layout.layout_share_row, NetbankResourceIds.string.label_share_price, mPortfolioShareModified.getSharePriceValue());

        // Only the first holding is shown, so getAccountHoldings must hold at least one entry for
        // get(0) to return one.
        final AccountHolding accountHolding = mPortfolioShareModified.getAccountHoldings().get(0);

        createLine(inflater, holder.share_detail_box, NetbankResourceIds.layout.layout_share_row, NetbankResourceIds.string.shares_item_row_label_total_cost,
                accountHolding.getTotalCost());

        createLine(inflater, holder.share_detail_box, NetbankResourceIds.layout.layout_share_row, NetbankResourceIds.string.label_addshares_purchasedprice,
                accountHolding.getPurchasePrice());

        createLine(inflater, holder.share_detail_box, NetbankResourceIds.layout.layout_share_row, NetbankResourceIds.string.label_addshares_purchasedate,
                accountHolding.getPurchaseDate());

        createLine(inflater, holder.share_detail_box, NetbankResourceIds.layout.layout_share_row, NetbankResourceIds.string.label_addshares_sharesowned,
                accountHolding.getUnits());

        // The timestamp follows the lastUpdated string and a space with no empty check, so a null
        // timestamp shows as the text "null".
        String disclaimerText = inflater.getContext().getString(NetbankResourceIds.string.lastUpdated) + " " + mPortfolioShareModified.getLastUpdateTimeStamp();
        holder.txtDisclaimer.setText(disclaimerText);

        return convertView;
    }

    /**
     * Overload for rows that pass no GrowthMovement, so nothing is drawn on their value.
     */
    private void createLine(LayoutInflater inflater, ViewGroup parent, int layout, int label, String value) {
        createLine(inflater, parent, layout, label, value, null);
    }

    /**
     * A row is added only when the layout id is positive and the value is neither blank nor "null"
     * in any case. For example, a purchase date of "NULL" leaves the detail box one row shorter.
     * The label is a string resource id, which TextView.setText(int) resolves.
     */
    private void createLine(LayoutInflater inflater, ViewGroup parent, int layout, int label, String value, GrowthMovement growthMovement) {
        if (layout > 0 && !StringUtils.isBlank(value) && !"null".equalsIgnoreCase(value)) {
            View lineItem = inflater.inflate(layout, parent, false);
            ((TextView) lineItem.findViewById(NetbankResourceIds.ViewIdResources.mLabel)).setText(label);
            ((TextView) lineItem.findViewById(NetbankResourceIds.ViewIdResources.mValue)).setText(value);
            // The movement is drawn on the same mValue view after its text is set.
            if (growthMovement != null) {
                growthMovement.draw(((TextView) lineItem.findViewById(NetbankResourceIds.ViewIdResources.mValue)));
            }
            parent.addView(lineItem);
        }
    }

    /**
     * Looks up the image, the two boxes that createLine fills and the disclaimer text once for
     * each inflated layout.
     */
    private static class ViewHolder {

        public ImageView ShareImage;
        public LinearLayout share_summary_box;
        public LinearLayout share_detail_box;

        public TextView txtDisclaimer;

        public ViewHolder(View view) {

            ShareImage = view.findViewById(NetbankResourceIds.ViewIdResources.ShareImage);
            share_summary_box = view.findViewById(NetbankResourceIds.ViewIdResources.share_summary_box);
            share_detail_box = view.findViewById(NetbankResourceIds.ViewIdResources.share_detail_box);
            txtDisclaimer = view.findViewById(NetbankResourceIds.ViewIdResources.txtDisclaimer);
        }

    }
}
