/*
 * Creates EmailAddressViewModel instances for Dagger from three providers. The constructor and
 * create store the providers without calling them. Each get fetches the model, analytics and auth
 * tools, in that order, and passes them to newInstance. Every call therefore builds a separate
 * view model. newInstance can also be used directly with values already in hand.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ContactDetailsModel;
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl;

/**
 * Factory for {@link EmailAddressViewModel}.
 */
public final class EmailAddressViewModel_Factory implements Factory<EmailAddressViewModel> {
    private final Provider<ContactDetailsModel> contactDetailsModelProvider;

    private final Provider<ContactDetailsAnalyticsImpl> analyticsProvider;

    private final Provider<UiAuthTools> authToolsProvider;

    public EmailAddressViewModel_Factory(
            Provider<ContactDetailsModel> contactDetailsModelProvider,
            Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
            Provider<UiAuthTools> authToolsProvider) {
        this.contactDetailsModelProvider = contactDetailsModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.authToolsProvider = authToolsProvider;
    }

    @Override
    public EmailAddressViewModel get() {
        // Fetching follows constructor order, and an exception from a provider stops construction
        // before later providers are queried.
        return newInstance(
                contactDetailsModelProvider.get(),
                analyticsProvider.get(),
                authToolsProvider.get()
        );
    }

    public static EmailAddressViewModel_Factory create(
            Provider<ContactDetailsModel> contactDetailsModelProvider,
            Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
            Provider<UiAuthTools> authToolsProvider) {
        return new EmailAddressViewModel_Factory(
                contactDetailsModelProvider,
                analyticsProvider,
                authToolsProvider
        );
    }

    /**
     * Positional call whose order must match EmailAddressViewModel's constructor: model,
     * analytics, auth tools. Changing that constructor means updating this method, get, create and
     * the stored fields together.
     */
    public static EmailAddressViewModel newInstance(ContactDetailsModel contactDetailsModel,
            ContactDetailsAnalyticsImpl analytics, UiAuthTools authTools) {
        return new EmailAddressViewModel(
                contactDetailsModel,
                analytics,
                authTools
        );
    }
}
