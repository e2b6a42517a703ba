/*
 * Sets the analytics field of an OnboardingPageListFragment. injectMembers asks the stored
 * provider for a YelloAnalytics each time it runs and hands it to the static injectAnalytics,
 * which also works on its own with an instance already at hand.
 */
package com.fenletra.yello.ui.view.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class OnboardingPageListFragment_MembersInjector implements MembersInjector<OnboardingPageListFragment> {
    private final Provider<YelloAnalytics> analyticsProvider;

    @Override
    public void injectMembers(OnboardingPageListFragment instance) {
        OnboardingPageListFragment_MembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
    }

    public OnboardingPageListFragment_MembersInjector(Provider<YelloAnalytics> provider) {
        this.analyticsProvider = provider;
    }

    public static MembersInjector<OnboardingPageListFragment> create(Provider<YelloAnalytics> provider) {
        return new OnboardingPageListFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.fenletra.yello.ui.view.onboarding.OnboardingPageListFragment.analytics")
    public static void injectAnalytics(OnboardingPageListFragment instance, YelloAnalytics yelloAnalytics) {
        // Writes straight into the field, so analytics cannot be private; whatever is passed is
        // stored as is.
        instance.analytics = yelloAnalytics;
    }
}
