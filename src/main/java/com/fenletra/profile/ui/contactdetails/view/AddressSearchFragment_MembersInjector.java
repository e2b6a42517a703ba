/*
 * Fills the authenticationEnforcer and stepUpNav fields of an AddressSearchFragment from two
 * providers. injectMembers fetches one value from each provider and writes it through the static
 * inject methods, the enforcer first and then the step-up navigation. Those static methods can
 * also be called on their own to set a single field.
 */
package com.fenletra.profile.ui.contactdetails.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

public final class AddressSearchFragment_MembersInjector implements MembersInjector<AddressSearchFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final Provider<StepUpNav> stepUpNavProvider;

    public AddressSearchFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcerProvider, Provider<StepUpNav> stepUpNavProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.stepUpNavProvider = stepUpNavProvider;
    }

    public static MembersInjector<AddressSearchFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcerProvider, Provider<StepUpNav> stepUpNavProvider) {
        return new AddressSearchFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
    }

    public static void injectAuthenticationEnforcer(AddressSearchFragment addressSearchFragment, AuthenticationEnforcer authenticationEnforcer) {
        // The field is written directly, so it must be reachable from this package; any earlier
        // value is overwritten.
        addressSearchFragment.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectStepUpNav(AddressSearchFragment addressSearchFragment, StepUpNav stepUpNav) {
        addressSearchFragment.stepUpNav = stepUpNav;
    }

    public void injectMembers(AddressSearchFragment addressSearchFragment) {
        // Each call asks both providers again, so injecting the same fragment twice may assign
        // different instances, depending on how the providers are scoped.
        injectAuthenticationEnforcer(addressSearchFragment, this.authenticationEnforcerProvider.get());
        injectStepUpNav(addressSearchFragment, this.stepUpNavProvider.get());
    }
}
