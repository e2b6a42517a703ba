package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the field of a LocalInsightLocationFragment that is injected after construction.
 */
public final class LocalInsightLocationFragment_MembersInjector implements MembersInjector<LocalInsightLocationFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    public LocalInsightLocationFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static MembersInjector<LocalInsightLocationFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new LocalInsightLocationFragment_MembersInjector(authenticationEnforcerProvider);
    }

    @Override
    public void injectMembers(LocalInsightLocationFragment instance) {
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    }

    /**
     * The static setter writes the field directly, so it must stay non-private and reachable from
     * this package.
     */
    public static void injectAuthenticationEnforcer(LocalInsightLocationFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }
}
