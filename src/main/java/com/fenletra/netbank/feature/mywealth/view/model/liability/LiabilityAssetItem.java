/*
 * Renders one liability account as a row in an asset list, reading the entry at a fixed index of a
 * LiabilityAssetCollection and casting it to LiabilityAsset. getView reuses a recycled row only
 * when it is tagged with this class's ViewHolder; otherwise it inflates list_item_assets. It then
 * sets the name and icon and shows the account-number and available-funds lines only when they
 * have values. Finally it sets the balance and builds a click listener that reports the row's
 * index to an OnPortfolioDataListener. Each optional view is set to VISIBLE or GONE on every call,
 * so recycled rows are reset.
 */
package com.fenletra.netbank.feature.mywealth.view.model.liability;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.utils.StringUtils;

public class LiabilityAssetItem implements AssetItem<LiabilityAssetCollection> {

    /**
     * Index into the collection. It selects the liability and is the position reported when the
     * row is clicked.
     */
    private final int mPosition;

    public LiabilityAssetItem(final int position) {
        this.mPosition = position;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(final LayoutInflater inflater, final View convertView, final ViewGroup parent, final LiabilityAssetCollection assetsCollection, final OnPortfolioDataListener onPortfolioDataListener) {
        View view = convertView;
        ViewHolder holder;
        // The cast requires the entry at mPosition to be a LiabilityAsset; a non-null entry of any
        // other type throws ClassCastException here.
        final LiabilityAsset securityAsset = (LiabilityAsset) assetsCollection.get(mPosition);

        // The cash item's ViewHolder is a different class, so a row built by it fails the
        // instanceof test and a fresh row is inflated instead.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            view = inflater.inflate(R.layout.list_item_assets, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtAssetName.setText(securityAsset.getAccountName());
        holder.imgAssetIcon.setImageDrawable(ResourcesCompat.getDrawable(inflater.getContext().getResources(), BaseAssetBuilder.getCardImageRes(securityAsset), null));
        // The account number is shown only when present and hidden otherwise, so a reused row
        // does not keep the number of an earlier asset.
        if (!StringUtils.isEmpty(securityAsset.getAccountNumber())) {
            holder.txtAssetAccountNumber.setText(securityAsset.getAccountNumber());
            holder.txtAssetAccountNumber.setVisibility(View.VISIBLE);
        } else {
            holder.txtAssetAccountNumber.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty is true for null as well as for an empty string, so both cases hide
        // line one. A value such as "$120.50" shows the available-funds label and amount. Unlike
        // the cash row, there is no check for the text "null" or for "$0.00".
        if (TextUtils.isEmpty(securityAsset.getAvailableFunds())) {
            holder.txt_line1_label.setVisibility(View.GONE);
            holder.txt_line1_label3.setVisibility(View.GONE);
        } else {
            holder.txt_line1_label.setVisibility(View.VISIBLE);
            holder.txt_line1_label3.setVisibility(View.VISIBLE);
            holder.txt_line1_label.setText(R.string.cash_available_funds);
            holder.txt_line1_label3.setText(securityAsset.getAvailableFunds());
        }
        // The balance line is filled on every call with no emptiness check, and its visibility is
        // never changed here.
        holder.txt_line2_label.setText(R.string.cash_account_balance);
        holder.txt_line2_label3.setText(securityAsset.getAccountBalance());

        // Each call makes a new listener holding mPosition and the given OnPortfolioDataListener.
        // When that listener is null, a click does nothing.
        c.C(view, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onPortfolioDataListener != null) {
                    onPortfolioDataListener.onItemClick(new AssetItemClickEvent(v, mPosition));
                }
            }
        });

        return view;
    }

    /**
     * Holds the child views found once per inflated row and is kept as the row's tag so later
     * calls can reuse them.
     */
    private static class ViewHolder {
        public TextView txtAssetName;
        public TextView txtAssetAccountNumber;
        public TextView txt_line1_label;
        public TextView txt_line1_label2;
        public TextView txt_line1_label3;
        public TextView txt_line2_label;
        public TextView txt_line2_label2;
        public TextView txt_line2_label3;
        public ImageView imgAssetIcon;

        public ViewHolder(View base) {
            imgAssetIcon = base.findViewById(R.id.img_asset_icon);
            txtAssetName = base.findViewById(R.id.txtAssetName);
            txtAssetAccountNumber = base.findViewById(R.id.txtAssetAccountNumber);
            txt_line1_label = base.findViewById(R.id.txt_line1_label);
            txt_line1_label2 = base.findViewById(R.id.txt_line1_label2);
            txt_line1_label3 = base.findViewById(R.id.txt_line1_label3);
            txt_line2_label = base.findViewById(R.id.txt_line2_label);
            txt_line2_label2 = base.findViewById(R.id.txt_line2_label2);
            txt_line2_label3 = base.findViewById(R.id.txt_line2_label3);
        }
    }
}
