/*
 * Supplies the shares section's disclaimers from the shared disclaimer data, returning a new
 * three-entry list on each call.
 */
package com.fenletra.netbank.feature.mywealth.view.model.shares;

import android.content.Context;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.model.DisclaimerAssetItem;

import java.util.ArrayList;
import java.util.List;

public class SharesDisclaimerAssetItem extends DisclaimerAssetItem {

    public SharesDisclaimerAssetItem(DisclaimersData disclaimersData) {
        super(disclaimersData);
    }

    @Override
    public List<String> getDisclaimerAssetString(Context context) {
        // Entries are added in a fixed order: important information, privacy policy, then the
        // shares-specific text. The context is not read.
        List<String> disclaimers = new ArrayList<>();
        disclaimers.add(getDisclaimersData().getImportantInfoDisclaimer());
        disclaimers.add(getDisclaimersData().getPrivacyPolicyDisclaimer());
        disclaimers.add(getDisclaimersData().getSharesDisclaimer());
        return disclaimers;
    }

}
