/*
 * Fills the authentication enforcer and step-up navigation fields of a BpayEmailFragment from
 * Dagger providers. Build the injector once through create or the constructor, then call
 * injectMembers for each fragment. Each call fetches fresh values from both providers and assigns
 * them through the two static helpers. The helpers are public, so either field can also be set
 * directly on its own.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

/**
 * Members Injector for {@link BpayEmailFragment}.
 */
public final class BpayEmailFragment_MembersInjector implements
        MembersInjector<BpayEmailFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final Provider<StepUpNav> stepUpNavProvider;

    public BpayEmailFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<StepUpNav> stepUpNavProvider
    ) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.stepUpNavProvider = stepUpNavProvider;
    }

    public static MembersInjector<BpayEmailFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<StepUpNav> stepUpNavProvider
    ) {
        return new BpayEmailFragment_MembersInjector(
                authenticationEnforcerProvider,
                stepUpNavProvider
        );
    }

    @Override
    public void injectMembers(BpayEmailFragment instance) {
        // The enforcer is assigned first and the navigator second. If the second provider throws,
        // the fragment is left with only the enforcer set.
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
     * The annotation records the fully qualified name of the field this method writes. It has to
     * follow the field if that field is renamed or moved.
     */
    @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.BpayEmailFragment.authenticationEnforcer")
    public static void injectAuthenticationEnforcer(BpayEmailFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        // Direct assignment, so BpayEmailFragment must keep this field non-private within the
        // package.
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.BpayEmailFragment.stepUpNav")
    public static void injectStepUpNav(BpayEmailFragment instance, StepUpNav stepUpNav) {
        instance.stepUpNav = stepUpNav;
    }
}
