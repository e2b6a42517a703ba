/*
 * Fills two fields of OnboardingFragment. injectMembers pulls one AuthenticationEnforcer and one
 * YelloModel from the stored providers and assigns them through the static setters. Those setters
 * write the fields directly, so the fields must be reachable from this package.
 */
package com.fenletra.yello.ui.view.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.business.YelloModel;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final Provider<YelloModel> yelloModelProvider;

    @Override
    public void injectMembers(OnboardingFragment instance) {
        // Both providers are queried on every call, enforcer first and then model. Whether
        // repeated calls yield the same objects depends on the providers.
        OnboardingFragment_MembersInjector.injectAuthenticationEnforcer(instance, this.authenticationEnforcerProvider.get());
        OnboardingFragment_MembersInjector.injectYelloModel(instance, this.yelloModelProvider.get());
    }

    public OnboardingFragment_MembersInjector(Provider<AuthenticationEnforcer> provider, Provider<YelloModel> provider2) {
        this.authenticationEnforcerProvider = provider;
        this.yelloModelProvider = provider2;
    }

    /**
     * Stores the providers without resolving them; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<OnboardingFragment> create(Provider<AuthenticationEnforcer> provider, Provider<YelloModel> provider2) {
        return new OnboardingFragment_MembersInjector(provider, provider2);
    }

    /**
     * The annotation string names the exact field that this setter assigns.
     */
    @InjectedFieldSignature("com.fenletra.yello.ui.view.onboarding.OnboardingFragment.authenticationEnforcer")
    public static void injectAuthenticationEnforcer(OnboardingFragment instance, AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    @InjectedFieldSignature("com.fenletra.yello.ui.view.onboarding.OnboardingFragment.yelloModel")
    public static void injectYelloModel(OnboardingFragment instance, YelloModel yelloModel) {
        instance.yelloModel = yelloModel;
    }
}
