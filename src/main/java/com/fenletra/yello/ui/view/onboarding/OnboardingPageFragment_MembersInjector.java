/*
 * Assigns a YelloAnalytics from its provider to the analytics field of an OnboardingPageFragment.
 * injectMembers resolves the provider on each call and passes the result to the static
 * injectAnalytics, which callers can also use directly.
 */
package com.fenletra.yello.ui.view.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class OnboardingPageFragment_MembersInjector implements MembersInjector<OnboardingPageFragment> {
    private final Provider<YelloAnalytics> analyticsProvider;

    @Override
    public void injectMembers(OnboardingPageFragment instance) {
        OnboardingPageFragment_MembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
    }

    public OnboardingPageFragment_MembersInjector(Provider<YelloAnalytics> provider) {
        this.analyticsProvider = provider;
    }

    public static MembersInjector<OnboardingPageFragment> create(Provider<YelloAnalytics> provider) {
        return new OnboardingPageFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.fenletra.yello.ui.view.onboarding.OnboardingPageFragment.analytics")
    public static void injectAnalytics(OnboardingPageFragment instance, YelloAnalytics yelloAnalytics) {
        // Direct field write, so analytics must be visible from this package; the argument is
        // stored as given.
        instance.analytics = yelloAnalytics;
    }
}
