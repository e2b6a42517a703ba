package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the fields of an InsightsSummaryFragment that are injected after construction.
 */
public final class InsightsSummaryFragment_MembersInjector implements MembersInjector<InsightsSummaryFragment> {
    private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

    public InsightsSummaryFragment_MembersInjector(Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static MembersInjector<InsightsSummaryFragment> create(
            Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new InsightsSummaryFragment_MembersInjector(authenticationEnforcerProvider);
    }

    @Override
    public void injectMembers(InsightsSummaryFragment instance) {
        // A fresh get() per injection, so each fragment instance gets whatever the provider
        // supplies at that moment.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    }

    /**
     * Writes the field directly, so it must stay non-private and reachable from this package.
     */
    public static void injectAuthenticationEnforcer(InsightsSummaryFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }
}
