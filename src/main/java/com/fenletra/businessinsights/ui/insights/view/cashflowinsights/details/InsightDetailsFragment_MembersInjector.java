/*
 * Injects an AuthenticationEnforcer into an InsightDetailsFragment. injectMembers takes a value
 * from the provider on every call and hands it to the static setter, which can also be used on its
 * own with any instance.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class InsightDetailsFragment_MembersInjector implements MembersInjector<InsightDetailsFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    public InsightDetailsFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static MembersInjector<InsightDetailsFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new InsightDetailsFragment_MembersInjector(authenticationEnforcerProvider);
    }

    @Override
    public void injectMembers(InsightDetailsFragment instance) {
        // The provider is queried on each injection, so the provider decides whether fragments
        // share one enforcer.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    }

    public static void injectAuthenticationEnforcer(InsightDetailsFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        // Assigns the field directly, replacing any earlier value; the field must therefore be
        // visible from this package.
        instance.authenticationEnforcer = authenticationEnforcer;
    }
}
