/*
 * Disclaimer row that passes both the important information and the privacy policy texts to the
 * base class's link, and reports itself enabled.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.content.Context;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;

import java.util.ArrayList;
import java.util.List;

/**
 * UI Model represents a disclaimer intro item for full disclaimer
 */
public class FullDisclaimerAssetItem extends DisclaimerAssetItem {

    public FullDisclaimerAssetItem(final DisclaimersData disclaimersData){
        super(disclaimersData);
    }

    /**
     * Builds a new list on each call, important information first, then privacy policy, both taken
     * from the stored DisclaimersData.
     */
    @Override
    public List<String> getDisclaimerAssetString(final Context context){
        List<String> disclaimerList = new ArrayList<>();
        disclaimerList.add(getDisclaimersData().getImportantInfoDisclaimer());
        disclaimerList.add(getDisclaimersData().getPrivacyPolicyDisclaimer());

        return disclaimerList;
    }
    @Override
    public boolean isEnabled() {
        return true;
    }
}
