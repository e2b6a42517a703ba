/*
 * Supplies the superannuation section's disclaimers from the shared disclaimer data, building a
 * new three-entry list per call.
 */
package com.fenletra.netbank.feature.mywealth.view.model.superannuation;

import android.content.Context;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.model.DisclaimerAssetItem;

import java.util.ArrayList;
import java.util.List;

public class SuperDisclaimerAssetItem extends DisclaimerAssetItem {

    public SuperDisclaimerAssetItem(DisclaimersData disclaimersData) {
        super(disclaimersData);
    }

    @Override
    public List<String> getDisclaimerAssetString(Context context) {
        // Fixed order: important information, privacy policy, then the superannuation-specific
        // text. The context is not read.
        List<String> disclaimers = new ArrayList<>();
        disclaimers.add(getDisclaimersData().getImportantInfoDisclaimer());
        disclaimers.add(getDisclaimersData().getPrivacyPolicyDisclaimer());
        disclaimers.add(getDisclaimersData().getSuperDisclaimer());
        return disclaimers;
    }

}
