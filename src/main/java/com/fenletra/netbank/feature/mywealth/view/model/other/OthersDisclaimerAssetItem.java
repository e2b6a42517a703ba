/*
 * Supplies the disclaimer texts for the other-assets list, taken from the DisclaimersData handed
 * to the DisclaimerAssetItem base.
 */
package com.fenletra.netbank.feature.mywealth.view.model.other;

import android.content.Context;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.model.DisclaimerAssetItem;

import java.util.ArrayList;
import java.util.List;

public class OthersDisclaimerAssetItem extends DisclaimerAssetItem {

    public OthersDisclaimerAssetItem(DisclaimersData model) {
        super(model);
    }

    @Override
    public List<String> getDisclaimerAssetString(Context context) {
        // The order is fixed: important info, then privacy policy, then the other-asset
        // disclaimer. The context argument is not read.
        List<String> disclaimerStringList = new ArrayList<>();
        disclaimerStringList.add(getDisclaimersData().getImportantInfoDisclaimer());
        disclaimerStringList.add(getDisclaimersData().getPrivacyPolicyDisclaimer());
        disclaimerStringList.add(getDisclaimersData().getOtherAssetDisclaimer());
        return disclaimerStringList;
    }
}
