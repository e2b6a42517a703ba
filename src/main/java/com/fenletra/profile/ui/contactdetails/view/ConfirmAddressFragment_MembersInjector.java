/*
 * Sets the authenticationEnforcer and stepUpNav fields of a ConfirmAddressFragment from two
 * providers. injectMembers obtains one value from each provider and assigns it through the
 * matching static inject method, the enforcer before the step-up navigation. The static methods
 * can also be called separately to set just one field.
 */
package com.fenletra.profile.ui.contactdetails.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

public final class ConfirmAddressFragment_MembersInjector implements MembersInjector<ConfirmAddressFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final Provider<StepUpNav> stepUpNavProvider;

    public ConfirmAddressFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcerProvider, Provider<StepUpNav> stepUpNavProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.stepUpNavProvider = stepUpNavProvider;
    }

    public static MembersInjector<ConfirmAddressFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcerProvider, Provider<StepUpNav> stepUpNavProvider) {
        return new ConfirmAddressFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
    }

    public static void injectAuthenticationEnforcer(ConfirmAddressFragment confirmAddressFragment, AuthenticationEnforcer authenticationEnforcer) {
        // The assignment goes straight to the field, so the field must be accessible from this
        // package; a previous value is replaced.
        confirmAddressFragment.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectStepUpNav(ConfirmAddressFragment confirmAddressFragment, StepUpNav stepUpNav) {
        confirmAddressFragment.stepUpNav = stepUpNav;
    }

    public void injectMembers(ConfirmAddressFragment confirmAddressFragment) {
        // Both providers are consulted on every call, so a repeated injection may store different
        // instances if the providers are unscoped.
        injectAuthenticationEnforcer(confirmAddressFragment, this.authenticationEnforcerProvider.get());
        injectStepUpNav(confirmAddressFragment, this.stepUpNavProvider.get());
    }
}
