/*
 * Binds one PropertyAsset, picked by the position given at construction, into a
 * list_item_property_assets row. After the tag-based reuse check it shows the nickname and a fixed
 * property icon. It then takes one of two paths on the asset's edit value. Zero shows only the
 * empty layout and hands c.C null. Anything else shows the estimate and growth lines and hands c.C
 * a lambda that sends an AssetItemClickEvent. Both paths set the visibility of the card details
 * and the empty layout, so a recycled row switches cleanly between the two states.
 */
package com.fenletra.netbank.feature.mywealth.view.model.property;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

/**
 * Clickable Class Model for Property Asset Collection
 */
public class PropertyAssetItem implements AssetItem<PropertyAssetCollection> {

    /**
     * Index into the PropertyAssetCollection given to getView, also carried in click events.
     */
    private final int mPosition;

    public PropertyAssetItem(int position) {
        mPosition = position;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent,
            PropertyAssetCollection propertyAssetCollection,
            OnPortfolioDataListener dataInteraction) {
        View view = convertView;
        ViewHolder vh;
        final PropertyAsset asset = propertyAssetCollection.get(mPosition);
        // Converts 16dp to pixels for the current density, for example 32.0 at density 2.0 or 42.0
        // at 2.625.
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                16.0f, inflater.getContext().getResources().getDisplayMetrics());

        // Only views tagged with this class's ViewHolder are reused; anything else is inflated
        // anew and tagged.
        if (view == null || view.getTag() == null || !(view.getTag() instanceof ViewHolder)) {
            view = inflater.inflate(R.layout.list_item_property_assets, parent, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }
        else {
            vh = (ViewHolder) view.getTag();
        }
        // The pixel value is truncated to int and applied equally to all four sides on every bind,
        // e.g. 32 px each at density 2.0.
        vh.cardDetails.setPadding((int) pixels, (int) pixels, (int) pixels, (int) pixels);
        // NICKNAME
        vh.imgAssetIcon.setVisibility(View.VISIBLE);
        vh.txtAssetName.setText(asset.getNickname());

        vh.txtAssetAccountNumber.setVisibility(View.GONE);

        vh.imgAssetIcon.setImageDrawable(
                ResourcesCompat.getDrawable(inflater.getContext().getResources(),
                        R.drawable.ic_portfolio_list_property, null));

        // Compares the edit value as a double. An asset worth 0 takes the empty branch and one
        // worth 350000 takes the detailed branch; a value such as 0.004 is not zero, so it still
        // shows details.
        if (asset.getDisplayEditValue().doubleValue() == 0.0) {
            // No value yet: show only the empty layout, not clickable
            vh.cardDetails.setVisibility(View.GONE);
            vh.emptyLayout.setVisibility(View.VISIBLE);

            // Passes null where the other branch passes the click lambda, so this state supplies
            // no handler of its own.
            c.C(view,
                    null
            );
        }
        else {
            vh.cardDetails.setVisibility(View.VISIBLE);
            vh.emptyLayout.setVisibility(View.GONE);

            // TEXT ITEM LINE 1 LABEL
            if (asset.isOverrideEstimate()) {
                // isOverrideEstimate picks only the caption; the value shown is getDisplayValue in
                // both cases.
                vh.txt_line1_label.setText(R.string.property_your_estimate);
            }
            else {
                vh.txt_line1_label.setText(R.string.property_estimated_market_value);
            }
            // TEXT ITEM LINE 1 VALUE
            vh.txt_line1_label3.setText(asset.getDisplayValue());
            // The second line view is never used for properties and is hidden on each detailed
            // bind.
            vh.line2.setVisibility(View.GONE);

            // Made visible first, so a recycled row hidden for an earlier asset can show again;
            // the else branch below hides it when there is no growth value.
            vh.line3.setVisibility(View.VISIBLE);
            // Only an exactly empty growth value hides the line. "".equals returns false for null,
            // so a null value still takes the shown branch.
            if (!"".equals(asset.getGrowthValue())) {
                vh.txt_line3_label.setText(R.string.property_change_purchase);
                if (asset.getGrowthMovement() != null) {
                    // The indicator view is fetched from the row by id rather than through the
                    // holder, and it is left untouched when there is no movement.
                    asset.getGrowthMovement()
                            .draw((TextView) view
                                    .findViewById(R.id.txt_line3_label2));
                }

                // Fills the percentage template with the growth value and the growth percent, in
                // that order.
                vh.txt_line3_label3.setText(view.getResources()
                        .getString(R.string.property_change_purchase_percentage, asset.getGrowthValue(),
                                asset.getGrowthPercent()));
            }
            else {
                vh.line3.setVisibility(View.GONE);
            }

            vh.txt_line1_label2.setVisibility(View.GONE);

            // The lambda reads mPosition when tapped and does nothing if getView got a null
            // listener.
            c.C(view,
                    v -> {
                        if (dataInteraction != null) {
                            dataInteraction.onItemClick(new AssetItemClickEvent(v, mPosition));
                        }
                    }
            );
        }

        return view;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Holds index over the screen ui for quick access.
     */
    private static class ViewHolder {

        public ImageView imgAssetIcon;

        public TextView txtAssetName;

        public TextView txtAssetAccountNumber;

        public LinearLayout cardDetails;

        public TextView txt_line1_label;

        public TextView txt_line1_label2;

        public TextView txt_line1_label3;

        public View line2;

        public TextView txt_line2_label;

        public TextView txt_line2_label2;

        public TextView txt_line2_label3;

        public View line3;

        public TextView txt_line3_label;

        public TextView txt_line3_label2;

        public TextView txt_line3_label3;

        public LinearLayout emptyLayout;

        public ViewHolder(View view) {
            cardDetails = (LinearLayout) view.findViewById(R.id.card_details);
            imgAssetIcon = (ImageView) view.findViewById(R.id.img_asset_icon);
            txtAssetName = (TextView) view.findViewById(R.id.txtAssetName);
            txtAssetAccountNumber = (TextView) view.findViewById(R.id
                    .txtAssetAccountNumber);
            txt_line1_label = (TextView) view.findViewById(R.id.txt_line1_label);
            txt_line1_label2 = (TextView) view.findViewById(R.id.txt_line1_label2);
            txt_line1_label3 = (TextView) view.findViewById(R.id.txt_line1_label3);
            line2 = view.findViewById(R.id.line2);
            txt_line2_label = (TextView) view.findViewById(R.id.txt_line2_label);
            txt_line2_label2 = (TextView) view.findViewById(R.id.txt_line2_label2);
            txt_line2_label3 = (TextView) view.findViewById(R.id.txt_line2_label3);
            line3 = view.findViewById(R.id.line3);
            txt_line3_label = (TextView) view.findViewById(R.id.txt_line3_label);
            txt_line3_label2 = (TextView) view.findViewById(R.id.txt_line3_label2);
            txt_line3_label3 = (TextView) view.findViewById(R.id.txt_line3_label1);
            emptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
        }
    }

}
