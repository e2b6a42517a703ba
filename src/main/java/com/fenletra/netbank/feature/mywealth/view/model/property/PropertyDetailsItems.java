/*
 * Builds the detail view for one PropertyAsset in list_item_property_detail: address, image,
 * estimated value with its caption, growth and purchase details, and a last-updated line for
 * override estimates. Every call inflates a new view and a new, untagged ViewHolder, so
 * convertView is ignored. The growth row is hidden when its value is blank. Purchase price and
 * date are hidden when they equal the literal text "null". An empty first address line switches
 * the address to fixed text.
 */
package com.fenletra.netbank.feature.mywealth.view.model.property;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.utils.DrawableSource;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.utils.StringUtils;

public class PropertyDetailsItems implements AssetItem<PropertyAsset> {

    protected TypeContentDisplay mListType;

    public PropertyDetailsItems(TypeContentDisplay typeContentDisplay) {
        this.mListType = typeContentDisplay;

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent,
            PropertyAsset propertyAsset,
            OnPortfolioDataListener dataInteraction) {

        // Because each view starts from the layout's defaults, the code below only hides or
        // reveals views and never has to reset them.
        View view = inflater.inflate(R.layout.list_item_property_detail, parent, false);

        ViewHolder vh = new ViewHolder(view);

        // Properties Value & Description
        if (!StringUtils.isEmpty(propertyAsset.getPropertyDetails().getAddressLine1())) {
            // Builds a two-line address from four fields. For example "1 Example St", "Sometown",
            // "NSW" and "2000" give 1 Example St, a line break, then "Sometown NSW 2000 " with a
            // trailing space.
            String address = propertyAsset.getPropertyDetails().getAddressLine1() + "\n"
                    + propertyAsset.getPropertyDetails().getSuburb() + " "
                    + propertyAsset.getPropertyDetails().getState() + " "
                    + propertyAsset.getPropertyDetails().getPostcode() + " ";
            vh.PropertyAddress.setText(address);
        }
        else {
            // Only the first address line is checked; when it is empty the whole address becomes
            // fixed text, even if the suburb or postcode has a value.
            vh.PropertyAddress.setText("Address not provided");
        }

        // Load the property image, with the default image as placeholder and fallback
        if (!StringUtils.isEmpty(propertyAsset.getPropertyDetails().getImageUrl())) {

            // With no image URL no DrawableSource is created, and the ImageView keeps whatever the
            // layout gives it.
            int defaultImage = R.drawable.pbs_no_image_available;
            new DrawableSource(propertyAsset.getPropertyDetails().getImageUrl(), defaultImage, defaultImage)
                    .applyTo(vh.PropertyImage);
        }

        // 2 LINE FOR ADDRESS
        vh.PropertyAddress.setVisibility(View.VISIBLE);
        vh.EstimatedValue.setText(propertyAsset.getDisplayValue());

        // The star-suffixed captions differ from the list row's captions, but the same override
        // flag selects between them.
        if (propertyAsset.isOverrideEstimate()) {
            vh.EstimatedDescription.setText(R.string.property_your_estimate_star);
        }
        else {
            vh.EstimatedDescription.setText(R.string.property_estimated_market_value_star);
        }

        // Property Detail1
        if (!StringUtils.isBlank(propertyAsset.getGrowthValue())) {
            // With a growth value, the row gets its caption, an optional arrow and a combined
            // value; the template takes the growth value and then the growth percent.
            vh.detail1_line1_label.setText(R.string.property_change_purchase);
            if (propertyAsset.getGrowthMovement() != null) {
                // The arrow view is found by id on the inflated view, and drawing is skipped when
                // there is no movement.
                propertyAsset.getGrowthMovement().draw(
                        (TextView) view.findViewById(R.id.detail1_line1_arrow));
            }

            vh.detail1_line1_value.setText(view.getResources().getString(
                    R.string.property_change_purchase_percentage,
                    propertyAsset.getGrowthValue(),
                    propertyAsset.getGrowthPercent()));
        }
        else {
            // Hides the whole first detail row, so label, arrow and value go together.
            vh.detail1_line1.setVisibility(View.GONE);
        }

        // Hidden only when the price is the literal text "null"; label and value are hidden one by
        // one rather than through a row container.
        if (!propertyAsset.getPurchasePrice().equals("null")) {
            vh.detail1_line2_label.setText(R.string.property_detail_purchase_price);
            vh.detail1_line2_value.setText(propertyAsset.getPurchasePrice());
        }
        else {
            vh.detail1_line2_label.setVisibility(View.GONE);
            vh.detail1_line2_value.setVisibility(View.GONE);
        }

        // Same rule as the price: the date line disappears only for the text "null".
        if (!propertyAsset.getPurchaseDate().equals("null")) {
            vh.detail1_line3_label.setText(R.string.property_detail_purchase_date);
            vh.detail1_line3_value.setText(propertyAsset.getPurchaseDate());
        }
        else {
            vh.detail1_line3_label.setVisibility(View.GONE);
            vh.detail1_line3_value.setVisibility(View.GONE);
        }

        // Last-updated is considered only for override estimates and needs a date that is neither
        // null nor the text "null". Otherwise UpdateLayout keeps the layout's default visibility.
        if (propertyAsset.isOverrideEstimate()) {
            if ((propertyAsset.getLastModifiedDate() != null) && !propertyAsset.getLastModifiedDate().equals("null")) {
                vh.UpdateLayout.setVisibility(View.VISIBLE);
                vh.LastUpdateLabel.setText(R.string.last_updated);
                vh.LastUpdateValue.setText(propertyAsset.getLastModifiedDate());
            }
        }

        // The returned view carries no tag, unlike the views from the list item classes.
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

        // Property column section - value and description
        public ImageView PropertyImage;

        public TextView PropertyAddress;

        public TextView EstimatedValue;

        public TextView EstimatedDescription;

        public LinearLayout EstimatedLayout;

        public View EstimatedDivider;

        // Detail 1 under property section
        public LinearLayout detail1_line1;

        public TextView detail1_line1_label;

        public TextView detail1_line1_arrow;

        public TextView detail1_line1_value;

        public TextView detail1_line2_label;

        public TextView detail1_line2_value;

        public TextView detail1_line3_label;

        public TextView detail1_line3_value;

        // Last updated section
        public LinearLayout UpdateLayout;

        public TextView LastUpdateLabel;

        public TextView LastUpdateValue;

        /**
         * Looks up each view once by id; this holder lives only for one getView call.
         */
        public ViewHolder(View view) {
            PropertyImage = (ImageView) view.findViewById(R.id.PropertyImage);
            PropertyAddress = (TextView) view.findViewById(R.id.PropertyAddress);
            EstimatedValue = (TextView) view.findViewById(R.id.EstimatedValue);
            EstimatedDescription = (TextView) view.findViewById(R.id.EstimatedDescription);
            EstimatedLayout = (LinearLayout) view.findViewById(R.id.EstimatedLayout);
            EstimatedDivider = view.findViewById(R.id.EstimatedDivider);
            // Detail 1
            detail1_line1 = (LinearLayout) view.findViewById(R.id.detail1_line1);
            detail1_line1_label = (TextView) view.findViewById(R.id.detail1_line1_label);
            detail1_line1_arrow = (TextView) view.findViewById(R.id.detail1_line1_arrow);
            detail1_line1_value = (TextView) view.findViewById(R.id.detail1_line1_value);
            detail1_line2_label = (TextView) view.findViewById(R.id.detail1_line2_label);
            detail1_line2_value = (TextView) view.findViewById(R.id.detail1_line2_value);
            detail1_line3_label = (TextView) view.findViewById(R.id.detail1_line3_label);
            detail1_line3_value = (TextView) view.findViewById(R.id.detail1_line3_value);
            // Last updated
            UpdateLayout = (LinearLayout) view.findViewById(R.id.UpdateLayout);
            LastUpdateLabel = (TextView) view.findViewById(R.id.LastUpdateLabel);
            LastUpdateValue = (TextView) view.findViewById(R.id.LastUpdateValue);

        }
    }

}
