/*
 * Binds one OtherAsset, chosen by the position given at construction, into a list_item_assets row.
 * getView recycles the passed view only when it carries this class's ViewHolder tag. Each bind
 * then writes every field and sets the visibility of each optional view, so an earlier asset's
 * data does not linger in a recycled row. The account-number and available-funds lines appear only
 * when their text is non-empty. The lambda given to c.C wraps the position in an
 * AssetItemClickEvent when a listener is present.
 */
package com.fenletra.netbank.feature.mywealth.view.model.other;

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
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.utils.StringUtils;

public class OtherAssetItem implements AssetItem<OtherAssetCollection> {

    /**
     * Index into the OtherAssetCollection passed to getView, used both to fetch the asset and in
     * click events.
     */
    private final int mPosition;

    public OtherAssetItem(int position) {
        mPosition = position;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent,
            OtherAssetCollection otherAssetCollection,
            OnPortfolioDataListener dataInteraction) {
        View view = convertView;
        ViewHolder vh;
        final OtherAsset asset = otherAssetCollection.get(mPosition);

        // Only a tag of this class's own ViewHolder type counts as reusable. Any other view,
        // including one inflated by a different item class from the same layout, is replaced.
        if (view == null || view.getTag() == null || !(view.getTag() instanceof ViewHolder)) {
            view = inflater.inflate(R.layout.list_item_assets, parent, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }
        else {
            vh = (ViewHolder) view.getTag();
        }

        // Show name of asset
        vh.imgAssetIcon.setVisibility(View.VISIBLE);
        vh.txtAssetName.setText(asset.getAccountName());
        // Forced visible on every bind, so the name shows whatever state the recycled row was left
        // in.
        vh.txtAssetName.setVisibility(View.VISIBLE);
        vh.imgAssetIcon.setImageDrawable(
                ResourcesCompat.getDrawable(inflater.getContext().getResources(),
                        BaseAssetBuilder.getCardImageRes(asset), null));

        // If account number not null or empty
        if (!StringUtils.isEmpty(asset.getAccountNumber())) {
            vh.txtAssetAccountNumber.setText(asset.getAccountNumber());
            vh.txtAssetAccountNumber.setVisibility(View.VISIBLE);
        }
        else {
            // The GONE branch matters for recycled rows: a row that showed a number for an earlier
            // asset would otherwise keep it.
            vh.txtAssetAccountNumber.setVisibility(View.GONE);
        }

        // If available funds are not empty, show text line
        if (TextUtils.isEmpty(asset.getAvailableFunds())) {
            // Label and value are hidden together, so the caption never appears without its
            // amount.
            vh.txt_line1_label.setVisibility(View.GONE);
            vh.txt_line1_label3.setVisibility(View.GONE);
        }
        else {
            // The caption comes from the legacy UI module's resources rather than this module's R.
            vh.txt_line1_label.setText(com.fenletra.netbank.ui.legacy.R.string.account_available_funds);
            vh.txt_line1_label3.setText(asset.getAvailableFunds());
            vh.txt_line1_label.setVisibility(View.VISIBLE);
            vh.txt_line1_label3.setVisibility(View.VISIBLE);
        }

        // Unlike the lines above, the balance line has no empty check and its text is written on
        // every bind.
        vh.txt_line2_label.setText(
                R.string.cash_account_balance);
        vh.txt_line2_label3.setText(asset.getAccountBalance());

        c.C(view,
                v -> {
                    // A null listener makes the tap a no-op; otherwise the event carries the
                    // tapped view and mPosition.
                    if (dataInteraction != null) {
                        dataInteraction.onItemClick(new AssetItemClickEvent(v, mPosition));
                    }
                }
        );

        return view;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    private static class ViewHolder {

        public ImageView imgAssetIcon;

        public TextView txtAssetName;

        public TextView txtAssetAccountNumber;

        public TextView txt_line1_label;

        public TextView txt_line1_label3;

        public TextView txt_line2_label;

        public TextView txt_line2_label3;

        public ViewHolder(View view) {
            imgAssetIcon = (ImageView) view.findViewById(R.id.img_asset_icon);
            txtAssetName = (TextView) view.findViewById(R.id.txtAssetName);
            txtAssetAccountNumber = (TextView) view.findViewById(R.id
                    .txtAssetAccountNumber);
            txt_line1_label = (TextView) view.findViewById(R.id.txt_line1_label);
            txt_line1_label3 = (TextView) view.findViewById(R.id.txt_line1_label3);
            txt_line2_label = (TextView) view.findViewById(R.id.txt_line2_label);
            txt_line2_label3 = (TextView) view.findViewById(R.id.txt_line2_label3);
        }
    }

}
