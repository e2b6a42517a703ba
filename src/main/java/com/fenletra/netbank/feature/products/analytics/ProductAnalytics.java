/*
 * Sends product-feature analytics events through Analytics and attaches a page context map to each
 * one. The map names the product catalogue experiment and holds the variant that
 * SwitchbladeManager reports at the moment of the call. Lead-generation interactions and page
 * views share the same context builder. A missing milestone falls back to the app-lead value.
 */
package com.fenletra.netbank.feature.products.analytics;

import android.text.TextUtils;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.featureflag.SwitchConstants;

import java.util.HashMap;

public class ProductAnalytics {

    /**
     * Fixed experiment name, sent under the experimentname key of every context map.
     */
    private static final String EXPERIMENT_NAME_PRODUCT_CATALOGUE = "productCatalogueExperiment";
    private static final String MILESTONE_APP_LEAD = "app-lead";

    private Analytics analytics;
    private SwitchbladeManager switchbladeManager;

    /**
     * Shortcut that passes a null milestone, so the event is tagged app-lead.
     */
    public void trackLeadGeneration(String section,
                                    String pageName,
                                    String interaction,
                                    String productId) {
        trackLeadGeneration(section, pageName, interaction, productId, null);
    }

    public void trackLeadGeneration(String section,
                                    String pageName,
                                    String interaction,
                                    String productId,
                                    String milestone) {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both become app-lead.
        // For example, milestone "" is sent as app-lead, while a value such as "apply" is sent
        // unchanged.
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(section)
                .pageName(pageName)
                .interaction(interaction)
                .productId(productId)
                .milestone((TextUtils.isEmpty(milestone)) ? MILESTONE_APP_LEAD : milestone)
                .pageContextData(getExperimentContextData())
                .build());
    }

    public ProductAnalytics(Analytics analytics,
                            SwitchbladeManager switchbladeManager) {
        this.analytics = analytics;
        this.switchbladeManager = switchbladeManager;
    }

    private HashMap<String, Object> getExperimentContextData() {
        // The variant is read again for every event, so a flag change shows up on the next tracked
        // event without rebuilding this object.
        String value = switchbladeManager.getFeatureValue(SwitchConstants.INSTANCE.getProductCatalogueExperiment())
                .getValue();

        HashMap<String, Object> data = new HashMap<>();
        data.put("experimentname", EXPERIMENT_NAME_PRODUCT_CATALOGUE);
        data.put("experimentvariant", value);
        return data;
    }


    /**
     * Page views carry the same experiment context as lead events but no product id or milestone.
     */
    public void trackPageWithExperimentData(String section, String pageName) {
        analytics.trackPage(new TrackPageDto.Builder()
                .section(section)
                .pageName(pageName)
                .pageContextData(getExperimentContextData())
                .build());
    }
}
