package com.fenletra.yello.ui.view.onboarding;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.yello.ui.analytics.YelloAnalytics;

/**
 * Fills the page list fragment's analytics field from its provider whenever members are injected.
 */
public final class OnboardingPageListFragment_MembersInjector implements b_2<OnboardingPageListFragment> {
    private final h_2<YelloAnalytics> analyticsProvider;

    @Override
    public void injectMembers(OnboardingPageListFragment instance) {
        OnboardingPageListFragment_MembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
    }

    public OnboardingPageListFragment_MembersInjector(h_2<YelloAnalytics> provider) {
        this.analyticsProvider = provider;
    }

    public static b_2<OnboardingPageListFragment> create(h_2<YelloAnalytics> provider) {
        return new OnboardingPageListFragment_MembersInjector(provider);
    }

    /**
     * Direct field assignment, so the analytics field must stay non-private within this package.
     */
    public static void injectAnalytics(OnboardingPageListFragment instance, YelloAnalytics yelloAnalytics) {
        instance.analytics = yelloAnalytics;
    }
}
