/*
 * Creates BpayEmailViewModel instances for Dagger from three stored providers. The constructor and
 * create only keep the providers. Each get fetches one value from every provider and passes them
 * to newInstance, so every call produces a separate view model. newInstance can also be called
 * with ready-made values, bypassing the providers.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ContactDetailsModel;
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl;

/**
 * Factory for {@link BpayEmailViewModel}.
 */
public final class BpayEmailViewModel_Factory implements Factory<BpayEmailViewModel> {
    private final Provider<UiAuthTools> authToolsProvider;

    private final Provider<ContactDetailsAnalyticsImpl> analyticsProvider;

    private final Provider<ContactDetailsModel> contactDetailsModelProvider;

    public BpayEmailViewModel_Factory(Provider<UiAuthTools> authToolsProvider,
            Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
            Provider<ContactDetailsModel> contactDetailsModelProvider) {
        this.authToolsProvider = authToolsProvider;
        this.analyticsProvider = analyticsProvider;
        this.contactDetailsModelProvider = contactDetailsModelProvider;
    }

    @Override
    public BpayEmailViewModel get() {
        // Providers are called in constructor order. An exception from one stops the build before
        // later providers are reached.
        return newInstance(
                authToolsProvider.get(),
                analyticsProvider.get(),
                contactDetailsModelProvider.get()
        );
    }

    public static BpayEmailViewModel_Factory create(Provider<UiAuthTools> authToolsProvider,
            Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
            Provider<ContactDetailsModel> contactDetailsModelProvider) {
        return new BpayEmailViewModel_Factory(
                authToolsProvider,
                analyticsProvider,
                contactDetailsModelProvider
        );
    }

    /**
     * The order here is auth tools, analytics, then model, matching BpayEmailViewModel's
     * constructor. That differs from the sibling factories, so parameters must not be reordered by
     * analogy with them.
     */
    public static BpayEmailViewModel newInstance(UiAuthTools authTools,
            ContactDetailsAnalyticsImpl analytics, ContactDetailsModel contactDetailsModel) {
        return new BpayEmailViewModel(
                authTools,
                analytics,
                contactDetailsModel
        );
    }
}
