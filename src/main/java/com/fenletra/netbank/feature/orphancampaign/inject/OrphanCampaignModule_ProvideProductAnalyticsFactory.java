package com.fenletra.netbank.feature.orphancampaign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;

/**
 * Factory that builds ProductAnalytics from the analytics and switchblade providers each time get
 * is called.
 */
public final class OrphanCampaignModule_ProvideProductAnalyticsFactory implements d_2<ProductAnalytics> {

    private final h_2<Analytics> analyticsProvider;
    private final h_2<SwitchbladeManager> switchbladeManagerProvider;

    public OrphanCampaignModule_ProvideProductAnalyticsFactory(final h_2<Analytics> analyticsProvider,
                                                               final h_2<SwitchbladeManager> switchbladeManagerProvider) {

        this.analyticsProvider = analyticsProvider;
        this.switchbladeManagerProvider = switchbladeManagerProvider;

    }

    public static OrphanCampaignModule_ProvideProductAnalyticsFactory create(final h_2<Analytics> analyticsProvider,
                                                                            final h_2<SwitchbladeManager> switchbladeManagerProvider) {

        return new OrphanCampaignModule_ProvideProductAnalyticsFactory(analyticsProvider, switchbladeManagerProvider);
    }

    /**
     * The module result is passed through g_2.f before being returned, so callers get the checked
     * value.
     */
    public static ProductAnalytics provideProductAnalytics(Analytics analytics, SwitchbladeManager switchbladeManager) {

        return g_2.f(OrphanCampaignModule.INSTANCE.provideProductAnalytics(analytics, switchbladeManager));
    }

    @Override
    public ProductAnalytics get() {

        // Both providers are read on every call, so each get may build a fresh ProductAnalytics.
        return provideProductAnalytics(analyticsProvider.get(), switchbladeManagerProvider.get());
    }
}
