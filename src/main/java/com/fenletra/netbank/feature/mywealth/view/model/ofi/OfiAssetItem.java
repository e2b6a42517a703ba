/*
 * Binds one AssetAccount from a WealthAssets list, picked by the position given at construction,
 * into a list_item_assets row. getView reuses the passed view only when its tag is this class's
 * ViewHolder; otherwise it inflates a new row and tags it. It then writes the name, icon, balance
 * and last-updated text and hides the account number. The OfiType decides only the caption of the
 * first value line. The lambda handed to c.C wraps the same position in an AssetItemClickEvent for
 * the portfolio listener.
 */
package com.fenletra.netbank.feature.mywealth.view.model.ofi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.ClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.AssetAccount;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class OfiAssetItem implements AssetItem<WealthAssets<AssetAccount>> {

    /**
     * Index into the WealthAssets passed to getView. It is used both to fetch the account and to
     * tag click events, so it must match that list's order.
     */
    private final int mPosition;

    private final OfiType mOfiType;

    /**
     * Only OTHER changes the output, captioning the first line with the plain value string. CASH,
     * LIABILITY and SUPER all use the cash account balance caption.
     */
    public enum OfiType {
        CASH,
        LIABILITY,
        SUPER,
        OTHER
    }

    public OfiAssetItem(int position, OfiType assetType) {
        mPosition = position;
        mOfiType = assetType;
    }

    @Override
    public <Assets extends WealthAssets, ClickEventType extends ClickEvent> View getView(
            LayoutInflater inflater, View convertView, ViewGroup parent,
            WealthAssets<AssetAccount> assets,
            OnPortfolioDataListener<Assets, WealthAssets<AssetAccount>, ClickEventType> dataInteraction) {
        View view = convertView;
        ViewHolder vh;
        // Fetched before the view is prepared, so mPosition must point at an existing entry in
        // assets.
        final AssetAccount asset = assets.get(mPosition);

        // ViewHolder is this class's own private nested type. A row tagged with another item
        // class's holder, even one inflated from the same layout, fails the instanceof test and is
        // inflated afresh rather than reused.
        if (view == null || view.getTag() == null || !(view.getTag() instanceof ViewHolder)) {
            view = inflater.inflate(R.layout.list_item_assets, parent, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }
        else {
            vh = (ViewHolder) view.getTag();
        }

        vh.txtAssetName.setText(asset.getAccountName());
        // Account numbers are never shown for these rows, and the field is hidden on each bind.
        vh.txtAssetAccountNumber.setVisibility(View.GONE);
        vh.imgAssetIcon.setImageDrawable(ResourcesCompat.getDrawable(inflater.getContext()
                .getResources(), BaseAssetBuilder.getCardImageRes(asset), null));
        if (mOfiType == OfiType.OTHER) {
            vh.txt_line1_label.setText(R.string.value);
        }
        else {
            vh.txt_line1_label.setText(R.string.cash_account_balance);
        }

        vh.txt_line1_label3.setText(asset.getAccountBalance());
        vh.txt_line2_label.setText(R.string.last_updated);
        vh.txt_line2_label3.setText(asset.getLastUpdated());

        c.C(view,
                v -> {
                    // The lambda captures mPosition and sends nothing when getView was given a
                    // null listener.
                    if (dataInteraction != null) {
                        dataInteraction.onItemClick((ClickEventType) new AssetItemClickEvent(v, mPosition));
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
