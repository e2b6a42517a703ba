/*
 * Injects an AuthenticationEnforcer into an InsightsSummaryFragment. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which callers may also
 * invoke directly with a ready instance.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class InsightsSummaryFragment_MembersInjector implements MembersInjector<InsightsSummaryFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    public InsightsSummaryFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static MembersInjector<InsightsSummaryFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new InsightsSummaryFragment_MembersInjector(authenticationEnforcerProvider);
    }

    @Override
    public void injectMembers(InsightsSummaryFragment instance) {
        // One provider call per injection; whether instances are shared across fragments is left
        // to the provider.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    }

    /**
     * The annotation names the fully qualified field this setter writes.
     */
    @InjectedFieldSignature("com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.InsightsSummaryFragment.authenticationEnforcer")
    public static void injectAuthenticationEnforcer(InsightsSummaryFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        // Plain field assignment that overwrites any previous value, so the field must be
        // reachable from this package.
        instance.authenticationEnforcer = authenticationEnforcer;
    }
}
