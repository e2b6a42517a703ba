/*
 * Builds the image variant of a top feature panel. It inflates the layout without a parent, loads
 * the feature's image asynchronously with Picasso and sets the caption text.
 */
package com.fenletra.netbank.feature.products.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.helix.services.content.TopFeature;
import com.fenletra.netbank.R;
import com.fenletra.netbank.utils.StringUtils;
import com.squareup.picasso.Picasso;

public class ImageTopFeatureInflater implements TopFeatureInflater {
    @Override
    public ViewGroup setUpTopFeature(TopFeature topFeature, LayoutInflater inflater, Context context) {
        ViewGroup imageTopFeatureView = (ViewGroup) inflater.inflate(R.layout.panel_item_apply_product_image, null);
        TextView caption = imageTopFeatureView.findViewById(R.id.panel_item_apply_product_text);
        ImageView imageHolder = imageTopFeatureView.findViewById(R.id.panel_item_apply_product_image);
        // Picasso shows the generic feature drawable until the image arrives, then scales the
        // image to the view's bounds with centre cropping.
        Picasso.get().load(topFeature.headlineValueFullImagePath)
                .placeholder(R.drawable.ic_generic_feature)
                .fit()
                .centerCrop()
                .into(imageHolder);

        // The content description is set only when the accessibility text is non-empty; otherwise
        // the view keeps whatever its layout defines.
        if (!StringUtils.isEmpty(topFeature.accessibilityText)) {
            imageHolder.setContentDescription(topFeature.accessibilityText);
        }

        caption.setText(topFeature.caption);
        return imageTopFeatureView;
    }
}
