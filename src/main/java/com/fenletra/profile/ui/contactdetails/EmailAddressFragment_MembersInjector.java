/*
 * Fills the authentication enforcer and step-up navigation fields of an EmailAddressFragment from
 * Dagger providers. The providers are stored once through create or the constructor. Every
 * injectMembers call then asks each provider for a value and writes it into the fragment through
 * the two static helpers. The helpers are public, so either field can be set on its own.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

/**
 * Members Injector for {@link EmailAddressFragment}.
 */
public final class EmailAddressFragment_MembersInjector implements
        MembersInjector<EmailAddressFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final Provider<StepUpNav> stepUpNavProvider;

    public EmailAddressFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<StepUpNav> stepUpNavProvider
    ) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.stepUpNavProvider = stepUpNavProvider;
    }

    public static MembersInjector<EmailAddressFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<StepUpNav> stepUpNavProvider
    ) {
        return new EmailAddressFragment_MembersInjector(
                authenticationEnforcerProvider,
                stepUpNavProvider
        );
    }

    @Override
    public void injectMembers(EmailAddressFragment instance) {
        // Fields are written in a fixed order, enforcer first. If a provider throws, the fields
        // written before it stay set and the rest stay unset.
        injectAuthenticationEnforcer(
                instance,
                authenticationEnforcerProvider.get()
        );
        injectStepUpNav(
                instance,
                stepUpNavProvider.get()
        );
    }

    /**
     * The annotation names, as a fully qualified string, the fragment field this method writes. It
     * must be kept in step with the field's name.
     */
    @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.EmailAddressFragment.authenticationEnforcer")
    public static void injectAuthenticationEnforcer(EmailAddressFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        // Plain assignment from another class, so EmailAddressFragment's field cannot be private.
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.EmailAddressFragment.stepUpNav")
    public static void injectStepUpNav(EmailAddressFragment instance, StepUpNav stepUpNav) {
        instance.stepUpNav = stepUpNav;
    }
}
