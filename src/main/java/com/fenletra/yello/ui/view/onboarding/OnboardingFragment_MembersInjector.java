package com.fenletra.yello.ui.view.onboarding;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.business.YelloModel;

/**
 * Sets the authentication enforcer and model fields on the onboarding fragment from their
 * providers.
 */
public final class OnboardingFragment_MembersInjector implements b_2<OnboardingFragment> {
    private final h_2<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final h_2<YelloModel> yelloModelProvider;

    @Override
    public void injectMembers(OnboardingFragment instance) {
        // Each provider is read once per injection, enforcer first then model; whether instances
        // are shared depends on the providers' scope.
        OnboardingFragment_MembersInjector.injectAuthenticationEnforcer(instance, this.authenticationEnforcerProvider.get());
        OnboardingFragment_MembersInjector.injectYelloModel(instance, this.yelloModelProvider.get());
    }

    public OnboardingFragment_MembersInjector(h_2<AuthenticationEnforcer> provider, h_2<YelloModel> provider2) {
        this.authenticationEnforcerProvider = provider;
        this.yelloModelProvider = provider2;
    }

    public static b_2<OnboardingFragment> create(h_2<AuthenticationEnforcer> provider, h_2<YelloModel> provider2) {
        return new OnboardingFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly, so it must stay visible to this package and must not be private.
     */
    public static void injectAuthenticationEnforcer(OnboardingFragment instance, AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectYelloModel(OnboardingFragment instance, YelloModel yelloModel) {
        instance.yelloModel = yelloModel;
    }
}
