/*
 * Supplies the disclaimer text for the liability section, taken from the DisclaimersData handed to
 * the DisclaimerAssetItem base class.
 */
package com.fenletra.netbank.feature.mywealth.view.model.liability;

import android.content.Context;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.model.DisclaimerAssetItem;

import java.util.ArrayList;
import java.util.List;

public class LiabilityDisclaimerAssetItem extends DisclaimerAssetItem {

    public LiabilityDisclaimerAssetItem(final DisclaimersData disclaimerData) {
        super(disclaimerData);
    }

    @Override
    public List<String> getDisclaimerAssetString(final Context context) {
        // A new list is built on each call with exactly two entries: the important-information
        // disclaimer first, then the privacy-policy one.
        final List<String> listDisclaimerString = new ArrayList<>();
        listDisclaimerString.add(getDisclaimersData().getImportantInfoDisclaimer());
        listDisclaimerString.add(getDisclaimersData().getPrivacyPolicyDisclaimer());

        return listDisclaimerString;
    }
}
