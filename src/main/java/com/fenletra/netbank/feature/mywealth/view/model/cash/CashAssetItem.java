/*
 * Renders one cash account as a row in an asset list, reading the account at a fixed index of a
 * CashAssetCollection. getView reuses a recycled row only when its tag holds this class's own
 * ViewHolder; otherwise it inflates list_item_assets and tags it. It then fills the name, icon and
 * balance, shows or hides the available-funds line, and builds a click listener that reports the
 * row's index to an OnPortfolioDataListener. The name, balance and funds line are set on every
 * call, so a reused row does not keep an earlier account's values there.
 */
package com.fenletra.netbank.feature.mywealth.view.model.cash;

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
import com.fenletra.netbank.feature.mywealth.models.AssetAccount;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class CashAssetItem implements AssetItem<CashAssetCollection> {

    /**
     * Index into the collection passed to getView. It selects the account to show and is also the
     * position sent in the click event.
     */
    private final int mPosition;

    public CashAssetItem(final int position) {
        this.mPosition = position;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(final LayoutInflater inflater, final View convertView, final ViewGroup parent, final CashAssetCollection assetsCollection, final OnPortfolioDataListener onPortfolioDataListener) {
        View view = convertView;
        ViewHolder holder;
        final AssetAccount securityAsset = assetsCollection.get(mPosition);

        // Only a row tagged with this class's private ViewHolder is reused. The header items leave
        // their rows untagged, and the liability item's ViewHolder is a different class, so rows
        // from either get a freshly inflated view here.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            view = inflater.inflate(R.layout.list_item_assets, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtAssetName.setText(securityAsset.getAccountName());
        holder.txtAssetName.setVisibility(View.VISIBLE);
        holder.imgAssetIcon.setImageDrawable(ResourcesCompat.getDrawable(inflater.getContext().getResources(), BaseAssetBuilder.getCardImageRes(securityAsset), null));
        holder.txt_line2_label.setText(R.string.cash_account_balance);
        holder.txt_line2_label3.setText(securityAsset.getAccountBalance());

        //checking for null
        if ((securityAsset.isTermDeposit() && securityAsset.getAvailableFunds().equals("$0.00"))
                || securityAsset.getAvailableFunds().equalsIgnoreCase("null")
                || securityAsset.getAvailableFunds().isEmpty()) {
            // This branch runs when the available funds are empty, the text "null" in any letter
            // case, or exactly "$0.00" on a term deposit. For example, a term deposit at "$0.00"
            // lands here, while a non-term account at "$0.00" goes to the else branch and shows
            // the amount. Both line-one views are hidden.
            holder.txt_line1_label3.setText(inflater.getContext().getResources().getString(R.string.not_available));
            holder.txt_line1_label3.setVisibility(View.GONE);
            holder.txt_line1_label.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE because a recycled row may have had this line
            // hidden by an earlier account.
            holder.txt_line1_label3.setText(securityAsset.getAvailableFunds());
            holder.txt_line1_label.setText(R.string.cash_available_funds);
            holder.txt_line1_label3.setVisibility(View.VISIBLE);
            holder.txt_line1_label.setVisibility(View.VISIBLE);
        }

        // A new listener is built on each call, so it captures this item's mPosition and the
        // listener passed in. When onPortfolioDataListener is null, a click does nothing.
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
     * Caches the row's child views so a reused row skips the findViewById lookups. It is stored as
     * the row's tag.
     */
    private static class ViewHolder {
        public TextView txtAssetName;
        public TextView txtAssetAccountNumber;
        public TextView txt_line1_label;
        public TextView txt_line1_label3;
        public TextView txt_line2_label;
        public TextView txt_line2_label3;
        public ImageView imgAssetIcon;

        public ViewHolder(View base) {
            imgAssetIcon = base.findViewById(R.id.img_asset_icon);
            txtAssetName = base.findViewById(R.id.txtAssetName);
            txtAssetAccountNumber = base.findViewById(R.id.txtAssetAccountNumber);
            txt_line1_label = base.findViewById(R.id.txt_line1_label);
            txt_line1_label3 = base.findViewById(R.id.txt_line1_label3);
            txt_line2_label = base.findViewById(R.id.txt_line2_label);
            txt_line2_label3 = base.findViewById(R.id.txt_line2_label3);
        }
    }
}
