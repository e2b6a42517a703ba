package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the two fields of an AgeGroupInsightDetailsFragment that are injected after construction.
 */
public final class AgeGroupInsightDetailsFragment_MembersInjector implements MembersInjector<AgeGroupInsightDetailsFragment> {
    private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final Provider2<BusinessInsightsSwitch> businessInsightsSwitchProvider;

    public AgeGroupInsightDetailsFragment_MembersInjector(
            Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider2<BusinessInsightsSwitch> businessInsightsSwitchProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.businessInsightsSwitchProvider = businessInsightsSwitchProvider;
    }

    public static MembersInjector<AgeGroupInsightDetailsFragment> create(
            Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider2<BusinessInsightsSwitch> businessInsightsSwitchProvider) {
        return new AgeGroupInsightDetailsFragment_MembersInjector(authenticationEnforcerProvider, businessInsightsSwitchProvider);
    }

    @Override
    public void injectMembers(AgeGroupInsightDetailsFragment instance) {
        // Fields are set in a fixed order, the enforcer first, each from its own provider's get().
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
        injectBusinessInsightsSwitch(instance, businessInsightsSwitchProvider.get());
    }

    /**
     * Each static setter writes its field directly, so the fields must stay non-private and
     * reachable from this package.
     */
    public static void injectAuthenticationEnforcer(AgeGroupInsightDetailsFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectBusinessInsightsSwitch(AgeGroupInsightDetailsFragment instance,
            BusinessInsightsSwitch businessInsightsSwitch) {
        instance.businessInsightsSwitch = businessInsightsSwitch;
    }
}
