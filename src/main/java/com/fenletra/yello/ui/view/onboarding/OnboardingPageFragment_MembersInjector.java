package com.fenletra.yello.ui.view.onboarding;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.yello.ui.analytics.YelloAnalytics;

/**
 * Fills the page fragment's analytics field from its provider whenever members are injected.
 */
public final class OnboardingPageFragment_MembersInjector implements b_2<OnboardingPageFragment> {
    private final h_2<YelloAnalytics> analyticsProvider;

    @Override
    public void injectMembers(OnboardingPageFragment instance) {
        OnboardingPageFragment_MembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
    }

    public OnboardingPageFragment_MembersInjector(h_2<YelloAnalytics> provider) {
        this.analyticsProvider = provider;
    }

    public static b_2<OnboardingPageFragment> create(h_2<YelloAnalytics> provider) {
        return new OnboardingPageFragment_MembersInjector(provider);
    }

    /**
     * Direct field write; the target field needs package visibility and must not be private.
     */
    public static void injectAnalytics(OnboardingPageFragment instance, YelloAnalytics yelloAnalytics) {
        instance.analytics = yelloAnalytics;
    }
}
