/*
 * Builds the interest-rate variant of a top feature panel. It splits the headline value at its
 * first dot into a large integer part and a smaller fractional part that carries a per-annum
 * suffix, and sets the caption.
 */
package com.fenletra.netbank.feature.products.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.helix.services.content.TopFeature;
import com.fenletra.netbank.R;

public class RateAnnumTopFeatureInflater implements TopFeatureInflater {
    /**
     * Appended after the fractional part, so the percent sign stays on the first line and p.a.
     * moves to a second line.
     */
    private static final String PERCENTAGE_PER_ANNUM = "%\n p.a.";

    @Override
    public ViewGroup setUpTopFeature(TopFeature topFeature, LayoutInflater inflater, Context context) {
        ViewGroup rateAnnumTopFeatureView = (ViewGroup) inflater.inflate(R.layout.
                panel_item_apply_product_rate_annum, null);
        TextView headerCaption = rateAnnumTopFeatureView.findViewById(R.id.
                panel_item_apply_product_rate_annum_caption);
        TextView headerBigNumber = rateAnnumTopFeatureView.findViewById(R.id.
                panel_item_apply_product_rate_annum_header_big_number);
        TextView headerSmallText = rateAnnumTopFeatureView.findViewById(R.id.
                panel_item_apply_product_rate_annum_header_small_text);
        String topFeatureHeaderValue = topFeature.headlineValue == null ? "" : topFeature.headlineValue;
        // A null headlineValue is shown as empty; without a "." the whole value is the big number. For example,
        // "4.55" gives big "4" and small ".55%\n p.a.".
        int dotIndex = topFeatureHeaderValue.indexOf(".");
        if (dotIndex < 0) {
            dotIndex = topFeatureHeaderValue.length();
        }
        String topFeatureHeaderBigNumber = topFeatureHeaderValue.substring(0, dotIndex);
        String topFeatureHeaderSmallNumber = topFeatureHeaderValue.substring(dotIndex);
        headerBigNumber.setText(topFeatureHeaderBigNumber);
        // A whole number such as "5" leaves the fractional part empty, so the small text shows
        // only the suffix.
        headerSmallText.setText(topFeatureHeaderSmallNumber + PERCENTAGE_PER_ANNUM);
        headerCaption.setText(topFeature.caption);
        return rateAnnumTopFeatureView;
    }
}
