/*
 * Fills the two injected fields of an AccountAddressFragment from Dagger providers. A caller
 * builds the injector through create or the constructor, with one provider per field, and then
 * calls injectMembers on each fragment. Each call asks both providers for a value at that moment
 * and writes it through the static helpers. Those helpers can also be called on their own to set a
 * single field.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

/**
 * Members Injector for {@link AccountAddressFragment}.
 */
public final class AccountAddressFragment_MembersInjector
        implements MembersInjector<AccountAddressFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final Provider<StepUpNav> stepUpNavProvider;

    public AccountAddressFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<StepUpNav> stepUpNavProvider
    ) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.stepUpNavProvider = stepUpNavProvider;
    }

    public static MembersInjector<AccountAddressFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<StepUpNav> stepUpNavProvider
    ) {
        return new AccountAddressFragment_MembersInjector(
                authenticationEnforcerProvider,
                stepUpNavProvider
        );
    }

    @Override
    public void injectMembers(AccountAddressFragment instance) {
        // The enforcer is written before the step-up navigator. If a provider's get throws, any
        // field already written stays set and the later field is left untouched.
        injectAuthenticationEnforcer(
                instance,
                authenticationEnforcerProvider.get()
        );
        injectStepUpNav(
                instance,
                stepUpNavProvider.get()
        );
    }

    public static void injectAuthenticationEnforcer(
            AccountAddressFragment instance,
            AuthenticationEnforcer authenticationEnforcer
    ) {
        // Plain field write from another class, so the fragment's field must be visible within
        // this package, that is, not private.
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectStepUpNav(
            AccountAddressFragment instance,
            StepUpNav stepUpNav
    ) {
        instance.stepUpNav = stepUpNav;
    }
}
