/*
 * Supplies the property section's disclaimer texts and footer line, extending the shared
 * disclaimer item with a flag chosen at construction that decides which footer string is shown.
 */
package com.fenletra.netbank.feature.mywealth.view.model.property;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.model.DisclaimerAssetItem;

import java.util.ArrayList;
import java.util.List;

public class PropertyDisclaimerAssetItem extends DisclaimerAssetItem {

    /**
     * Set once by the constructor: true selects the user-estimate footer, false selects the
     * valuation footer.
     */
    boolean isOverride;

    public PropertyDisclaimerAssetItem(boolean isOverrideValue, DisclaimersData disclaimersData) {
        super(disclaimersData);
        this.isOverride = isOverrideValue;
    }

    @Override
    public List<String> getDisclaimerAssetString(Context context) {
        // A new list is built per call in a fixed order: important information, privacy policy,
        // then the property-specific disclaimer. The context argument is not read.
        List<String> disclaimers = new ArrayList<>();
        disclaimers.add(getDisclaimersData().getImportantInfoDisclaimer());
        disclaimers.add(getDisclaimersData().getPrivacyPolicyDisclaimer());
        disclaimers.add(getDisclaimersData().getPropertyDisclaimer());
        return disclaimers;
    }

    @Override
    public void setInformationText(View view, CbaDataTransferObject data) {
        // The information view is made visible on every call, so only its text differs between the
        // two cases.
        final TextView tDisclaimer = view.findViewById(R.id.TextViewInformation);
        tDisclaimer.setVisibility(View.VISIBLE);
        if (isOverride) {
            tDisclaimer.setText(R.string.property_footer_detail_your_estimate);
        } else {
            tDisclaimer.setText(R.string.property_footer_detail_cba_valuation);
        }
    }

}
