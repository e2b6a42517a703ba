package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the fields of an InsightDetailsFragment that are injected after construction.
 */
public final class InsightDetailsFragment_MembersInjector implements MembersInjector<InsightDetailsFragment> {
    private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

    public InsightDetailsFragment_MembersInjector(Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static MembersInjector<InsightDetailsFragment> create(
            Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new InsightDetailsFragment_MembersInjector(authenticationEnforcerProvider);
    }

    @Override
    public void injectMembers(InsightDetailsFragment instance) {
        // A fresh get() per injection, so each fragment instance gets whatever the provider
        // supplies at that moment.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    }

    /**
     * Writes the field directly, so it must stay non-private and reachable from this package.
     */
    public static void injectAuthenticationEnforcer(InsightDetailsFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }
}
