/*
 * Injects two dependencies into an AgeGroupInsightDetailsFragment: an AuthenticationEnforcer and a
 * BusinessInsightsSwitch. Each has its own provider, held from construction. injectMembers draws
 * one value from each provider and writes it through a matching static setter; each setter can
 * also be called alone to set just that field.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class AgeGroupInsightDetailsFragment_MembersInjector implements MembersInjector<AgeGroupInsightDetailsFragment> {
    /**
     * Queried once per injectMembers call.
     */
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    /**
     * Queried once per injectMembers call, after the enforcer provider.
     */
    private final Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider;

    /**
     * Providers are stored as given, and none is queried until injectMembers runs.
     */
    public AgeGroupInsightDetailsFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.businessInsightsSwitchProvider = businessInsightsSwitchProvider;
    }

    public static MembersInjector<AgeGroupInsightDetailsFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider) {
        return new AgeGroupInsightDetailsFragment_MembersInjector(authenticationEnforcerProvider, businessInsightsSwitchProvider);
    }

    @Override
    public void injectMembers(AgeGroupInsightDetailsFragment instance) {
        // The enforcer is fetched and assigned before the switch provider is called; if the switch
        // provider throws, the enforcer field is already set.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
        injectBusinessInsightsSwitch(instance, businessInsightsSwitchProvider.get());
    }

    public static void injectAuthenticationEnforcer(AgeGroupInsightDetailsFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        // Replaces any earlier value; the field must be visible from this package.
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectBusinessInsightsSwitch(AgeGroupInsightDetailsFragment instance,
            BusinessInsightsSwitch businessInsightsSwitch) {
        // Same direct assignment for the switch, independent of the enforcer setter.
        instance.businessInsightsSwitch = businessInsightsSwitch;
    }
}
