/*
 * Renders one superannuation account row, chosen by a position fixed at construction, from the
 * collection passed into getView. Rows are recycled: a convertView tagged with this class's
 * ViewHolder is reused, and otherwise a new row is inflated and tagged. Because of that reuse,
 * every field that differs between accounts must be set on each call. A click becomes an item
 * event carrying the same position, which the portfolio listener receives when one is present.
 */
package com.fenletra.netbank.feature.mywealth.view.model.superannuation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public class SuperAssetItem implements AssetItem<SuperAssetCollection> {

    /**
     * Index into the collection; the same value identifies the row in the click event.
     */
    private final int mPosition;

    public SuperAssetItem(int position) {
        mPosition = position;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Caches the row's child views so a recycled row skips repeated lookups. The second label of
     * each line is looked up but never changed by getView.
     */
    private static class ViewHolder {
        public ImageView imgAssetIcon;
        public TextView txtAssetName;
        public TextView txtAssetAccountNumber;
        public TextView txt_line1_label;
        public TextView txt_line1_label2;
        public TextView txt_line1_label3;
        public TextView txt_line2_label;
        public TextView txt_line2_label2;
        public TextView txt_line2_label3;

        public ViewHolder(View view) {
            imgAssetIcon = view.findViewById(R.id.img_asset_icon);
            txtAssetName = view.findViewById(R.id.txtAssetName);
            txtAssetAccountNumber = view.findViewById(R.id.txtAssetAccountNumber);
            txt_line1_label = view.findViewById(R.id.txt_line1_label);
            txt_line1_label2 = view.findViewById(R.id.txt_line1_label2);
            txt_line1_label3 = view.findViewById(R.id.txt_line1_label3);
            txt_line2_label = view.findViewById(R.id.txt_line2_label);
            txt_line2_label2 = view.findViewById(R.id.txt_line2_label2);
            txt_line2_label3 = view.findViewById(R.id.txt_line2_label3);
        }
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent, SuperAssetCollection Asset, final OnPortfolioDataListener listener) {
        final SuperAsset superAccount = Asset.get(mPosition);
        ViewHolder holder;
        final View view;
        // A tag of any other type falls through to a fresh inflation instead of a failing cast, so
        // only rows built here are reused.
        if (convertView != null && convertView.getTag() != null && convertView
                .getTag() instanceof ViewHolder) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.list_item_assets, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        /*
        * Show the account icon.
        */
        holder.imgAssetIcon.setVisibility(View.VISIBLE);

        /*
        * Set the account name and account number.
        */
        holder.txtAssetName.setText(superAccount.getAccountName());
        holder.txtAssetName.setVisibility(View.VISIBLE);

        holder.txtAssetAccountNumber.setText(superAccount.getAccountNumber());
        holder.txtAssetAccountNumber.setVisibility(View.VISIBLE);

        holder.imgAssetIcon.setImageResource(BaseAssetBuilder.getCardImageRes(superAccount));

        // Both branches set visibility, so a recycled row that earlier hid the funds line shows it
        // again when funds exist. Null or empty funds hide both the label and the value.
        if (TextUtils.isEmpty(superAccount.getAvailableFunds())) {
            holder.txt_line1_label.setVisibility(View.GONE);
            holder.txt_line1_label3.setVisibility(View.GONE);
        } else {
            holder.txt_line1_label.setText(R.string.cash_available_funds);
            holder.txt_line1_label3.setText(superAccount.getAvailableFunds());
            holder.txt_line1_label.setVisibility(View.VISIBLE);
            holder.txt_line1_label3.setVisibility(View.VISIBLE);
        }

        // The balance line's text is reset on each bind, but its visibility is never changed, so
        // it stays as the layout defines.
        holder.txt_line2_label.setText(R.string.cash_account_balance);
        holder.txt_line2_label3.setText(superAccount.getAccountBalance());

        // A new listener object is created on each bind. The click is dropped when no portfolio
        // listener was passed.
        c.C(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(new AssetItemClickEvent(v, mPosition));
                }
            }
        });

        return view;
    }

}
