/*
 * Copies dependencies from two providers into a CustomerLocationInsightDetailsFragment.
 * injectMembers asks each provider for a value and hands it to a static setter, which assigns the
 * fragment's field directly. The setters can also be called on their own with ready values.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.customerlocation;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the two fields of an CustomerLocationInsightDetailsFragment that are injected after construction.
 */
public final class CustomerLocationInsightDetailsFragment_MembersInjector implements MembersInjector<CustomerLocationInsightDetailsFragment> {
    /**
     * Holding providers rather than values means each injectMembers call fetches its own value at
     * injection time.
     */
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider;

    public CustomerLocationInsightDetailsFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.businessInsightsSwitchProvider = businessInsightsSwitchProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor with the same two providers.
     */
    public static MembersInjector<CustomerLocationInsightDetailsFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider) {
        return new CustomerLocationInsightDetailsFragment_MembersInjector(authenticationEnforcerProvider, businessInsightsSwitchProvider);
    }

    @Override
    public void injectMembers(CustomerLocationInsightDetailsFragment instance) {
        // The enforcer is set before the switch, and each provider's get runs here once per
        // injected fragment.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
        injectBusinessInsightsSwitch(instance, businessInsightsSwitchProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment's field must stay non-private and visible from
     * this package.
     */
    public static void injectAuthenticationEnforcer(CustomerLocationInsightDetailsFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectBusinessInsightsSwitch(CustomerLocationInsightDetailsFragment instance,
            BusinessInsightsSwitch businessInsightsSwitch) {
        instance.businessInsightsSwitch = businessInsightsSwitch;
    }
}
