/*
 * Renders one share holding in the portfolio list, found by an account index and a share index
 * fixed at construction. getView reuses a recycled view when its tag holds this class's
 * ViewHolder; otherwise it inflates list_item_shares and tags the view with a new holder. It then
 * fills the image, name, value and change-since-purchase fields from the share those indices point
 * to. A click reports both indices back through the OnPortfolioDataListener.
 */
package com.fenletra.netbank.feature.mywealth.view.model.account.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.listeners.ShareAccountItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.GrowthMovement;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.utils.DrawableSource;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class PortfolioShareAssetItem implements AssetItem<PortfolioSharesAccountCollection> {

    /**
     * Index of the account within the collection passed to getView. Together with mShareItem it
     * must point to an existing share. The constructor parameter that sets it is named
     * mPortfolioItem.
     */
    private final int mAccountItem;
    private final int mShareItem;

    public PortfolioShareAssetItem(int mPortfolioItem, int mShareItem) {
        this.mAccountItem = mPortfolioItem;
        this.mShareItem = mShareItem;
    }

    @Override
    public View getView(final LayoutInflater inflater, final View existingView, final ViewGroup parent, final PortfolioSharesAccountCollection item,
                        final  OnPortfolioDataListener onPortfolioDataListener) {

        View view;
        ViewHolder viewHolder;

        // A recycled view is reused only when its tag is this class's ViewHolder; a missing or
        // different tag leads to a fresh inflate, so the cast below cannot fail.
        if (existingView != null && existingView.getTag() != null && (existingView.getTag() instanceof ViewHolder)) {
            view = existingView;
            viewHolder = (ViewHolder) existingView.getTag();
        } else {
            view = inflater.inflate(NetbankResourceIds.layout.list_item_shares, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // get the collection share items
        FenleTraPortfolioShare fenleTraPortfolioShare
                = item.get(mAccountItem).getAccountShares().get(mShareItem);

        // set the image
        final DrawableSource drawableSource = new DrawableSource(fenleTraPortfolioShare.getThumbnailUrlHighRes(),
                NetbankResourceIds.drawable.icon_default_shares2, NetbankResourceIds.drawable.icon_default_shares2);
        // The high-res thumbnail URL goes to the percentage_asset view, with icon_default_shares2
        // passed for both drawable arguments.
        drawableSource.applyTo(viewHolder.percentage_asset);
        // The name reads as the company followed by the code in brackets, e.g. "Acme Ltd (ACM)".
        // String concatenation turns a null part into the text "null".
        viewHolder.txtAssetName.setText(fenleTraPortfolioShare.getCompanyName() + " (" + fenleTraPortfolioShare.getStockCode() + ")");

        viewHolder.txt_line1_label.setText(NetbankResourceIds.string.value);
        viewHolder.txt_line1_label2.setText( fenleTraPortfolioShare.getShareTotalValue() );

        viewHolder.txt_line2_label.setText(NetbankResourceIds.string.shares_item_row_label_change_purchase);
        // A value of "1.25" and a percent of "3.4%" give "1.25(3.4%)", with no space before the
        // bracket; String.format renders a null argument as "null".
        final String purchasePriceFormat = "%s(%s)";

        final String purchasePrice = String.format(purchasePriceFormat, fenleTraPortfolioShare.getWatchingPriceValue(), fenleTraPortfolioShare.getWatchingPricePercent() );
        // The share's movement name picks the GrowthMovement drawn on the change field. It is
        // drawn before the text is set, the reverse of the order in ShareDetailsItem.createLine.
        GrowthMovement.createFromName( fenleTraPortfolioShare.getWatchingPriceMovement() ).draw(viewHolder.txt_line2_label2);
        viewHolder.txt_line2_label2.setText( purchasePrice );

        // The listener captures onPortfolioDataListener and both indices, so a click reports which
        // share was tapped, and with no listener the click does nothing. A new listener is built
        // on every bind, recycled views included.
        c.C(view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onPortfolioDataListener) {
                    onPortfolioDataListener.onItemClick(new ShareAccountItemClickEvent(view, mAccountItem, mShareItem));
                }
            }
        });

        return view;
    }

    /**
     * Returns false for every share row; taps are handled by the click listener built in getView.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Holds the row's child views, found once when a layout is inflated and kept in the view's
     * tag, so a recycled row is bound without new findViewById lookups.
     */
    private static class ViewHolder {

        public ImageView percentage_asset;
        public TextView txtAssetName;
        public TextView txt_line1_label;

        public TextView txt_line1_label2;
        public View line2;
        public TextView txt_line2_label;
        public TextView txt_line2_label2;


        public ViewHolder(View view) {
            percentage_asset = view.findViewById(NetbankResourceIds.ViewIdResources.percentage_asset);

            txtAssetName = view.findViewById(NetbankResourceIds.ViewIdResources.txtAssetName);
            txt_line1_label = view.findViewById(NetbankResourceIds.ViewIdResources.txt_line1_label);
            txt_line1_label2 = view.findViewById(NetbankResourceIds.ViewIdResources.txt_line1_label2);
            line2 = view.findViewById(NetbankResourceIds.ViewIdResources.line2);
            txt_line2_label = view.findViewById(NetbankResourceIds.ViewIdResources.txt_line2_label);
            txt_line2_label2 = view.findViewById(NetbankResourceIds.ViewIdResources.txt_line2_label2);
        }

    }
}
