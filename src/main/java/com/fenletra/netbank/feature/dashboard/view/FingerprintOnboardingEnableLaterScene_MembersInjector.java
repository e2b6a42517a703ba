/*
 * Fills the injected Analytics field of FingerprintOnboardingEnableLaterScene. injectMembers takes
 * a value from the provider held since construction and hands it to injectAnalytics, which assigns
 * the field directly.
 */
package com.fenletra.netbank.feature.dashboard.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FingerprintOnboardingEnableLaterScene_MembersInjector implements MembersInjector<FingerprintOnboardingEnableLaterScene> {
  private final Provider<Analytics> analyticsProvider;

  public FingerprintOnboardingEnableLaterScene_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FingerprintOnboardingEnableLaterScene> create(
      Provider<Analytics> analyticsProvider) {
    return new FingerprintOnboardingEnableLaterScene_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FingerprintOnboardingEnableLaterScene instance) {
    // Reads the provider on each call, so every scene passed in gets whatever the provider
    // supplies at that moment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableLaterScene.analytics")
  public static void injectAnalytics(FingerprintOnboardingEnableLaterScene instance,
      Analytics analytics) {
    // Direct assignment works only because the field is package-visible rather than private.
    instance.analytics = analytics;
  }
}
