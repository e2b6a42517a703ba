/*
 * Dagger factory that builds a ProductAnalytics by passing an Analytics and a SwitchbladeManager
 * to the module's provideProductAnalytics method. The instance method get pulls both dependencies
 * from their providers and delegates to the static method, which other generated code can also
 * call directly.
 */
package com.fenletra.netbank.feature.orphancampaign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;

public final class OrphanCampaignModule_ProvideProductAnalyticsFactory implements Factory<ProductAnalytics> {

    private final Provider<Analytics> analyticsProvider;
    private final Provider<SwitchbladeManager> switchbladeManagerProvider;

    public OrphanCampaignModule_ProvideProductAnalyticsFactory(final Provider<Analytics> analyticsProvider,
                                                               final Provider<SwitchbladeManager> switchbladeManagerProvider) {

        this.analyticsProvider = analyticsProvider;
        this.switchbladeManagerProvider = switchbladeManagerProvider;

    }

    public static OrphanCampaignModule_ProvideProductAnalyticsFactory create(final Provider<Analytics> analyticsProvider,
                                                                            final Provider<SwitchbladeManager> switchbladeManagerProvider) {

        return new OrphanCampaignModule_ProvideProductAnalyticsFactory(analyticsProvider, switchbladeManagerProvider);
    }

    public static ProductAnalytics provideProductAnalytics(Analytics analytics, SwitchbladeManager switchbladeManager) {

        // checkNotNullFromProvides throws if the module method returns null, so a null
        // ProductAnalytics is never handed out.
        return Preconditions.checkNotNullFromProvides(OrphanCampaignModule.INSTANCE.provideProductAnalytics(analytics, switchbladeManager));
    }

    @Override
    public ProductAnalytics get() {

        // Each call resolves both providers again and makes a fresh module call; this factory
        // caches nothing.
        return provideProductAnalytics(analyticsProvider.get(), switchbladeManagerProvider.get());
    }
}
