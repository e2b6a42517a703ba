/*
 * Builds LoginOutboundImpl objects from four navigation dependencies: biometric onboarding,
 * digital interruption, tokenisation and welcome. The four providers are stored untouched and
 * resolved only in get(), in that order, after which newInstance runs the constructor, so every
 * call gives a new object. Callers that hold ready dependencies can use newInstance directly.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.BiometricOnboardingNav;
import com.fenletra.netbank.navigation.DigitalInterruptionNav;
import com.fenletra.netbank.navigation.TokenisationNav;
import com.fenletra.netbank.navigation.WelcomeNav;

public final class LoginOutboundImpl_Factory implements Factory<LoginOutboundImpl> {
    private final Provider<BiometricOnboardingNav> biometricOnboardingNavProvider;

    private final Provider<DigitalInterruptionNav> digitalInterruptionNavProvider;

    private final Provider<TokenisationNav> tokenisationNavProvider;

    private final Provider<WelcomeNav> welcomeNavProvider;

    /**
     * All four parameters have different Provider types, so the compiler rejects a mix-up in
     * argument order; the fields keep them exactly as passed, without null checks.
     */
    public LoginOutboundImpl_Factory(Provider<BiometricOnboardingNav> biometricOnboardingNavProvider, Provider<DigitalInterruptionNav> digitalInterruptionNavProvider, Provider<TokenisationNav> tokenisationNavProvider, Provider<WelcomeNav> welcomeNavProvider) {
        this.biometricOnboardingNavProvider = biometricOnboardingNavProvider;
        this.digitalInterruptionNavProvider = digitalInterruptionNavProvider;
        this.tokenisationNavProvider = tokenisationNavProvider;
        this.welcomeNavProvider = welcomeNavProvider;
    }

    public static LoginOutboundImpl_Factory create(Provider<BiometricOnboardingNav> biometricOnboardingNavProvider, Provider<DigitalInterruptionNav> digitalInterruptionNavProvider, Provider<TokenisationNav> tokenisationNavProvider, Provider<WelcomeNav> welcomeNavProvider) {
        return new LoginOutboundImpl_Factory(biometricOnboardingNavProvider, digitalInterruptionNavProvider, tokenisationNavProvider, welcomeNavProvider);
    }

    /**
     * Argument order must match LoginOutboundImpl's constructor: biometric, interruption,
     * tokenisation, welcome.
     */
    public static LoginOutboundImpl newInstance(BiometricOnboardingNav biometricOnboardingNav, DigitalInterruptionNav digitalInterruptionNav, TokenisationNav tokenisationNav, WelcomeNav welcomeNav) {
        return new LoginOutboundImpl(biometricOnboardingNav, digitalInterruptionNav, tokenisationNav, welcomeNav);
    }

    @Override
    public LoginOutboundImpl get() {
        // Java evaluates these four get() calls left to right, so the welcome navigator is
        // resolved last, after the other three.
        return newInstance(this.biometricOnboardingNavProvider.get(), this.digitalInterruptionNavProvider.get(), this.tokenisationNavProvider.get(), this.welcomeNavProvider.get());
    }
}
