/*
 * Sets the scene's analytics field from a Provider of Analytics. injectMembers asks the provider
 * for a value on each call and hands it to the static injectAnalytics, which writes the
 * package-private field directly, so a component can also call it with a value it already holds.
 */
package com.fenletra.netbank.feature.dashboard.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FingerprintOnboardingSuccessScene_MembersInjector implements MembersInjector<FingerprintOnboardingSuccessScene> {
  private final Provider<Analytics> analyticsProvider;

  public FingerprintOnboardingSuccessScene_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FingerprintOnboardingSuccessScene> create(
      Provider<Analytics> analyticsProvider) {
    return new FingerprintOnboardingSuccessScene_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FingerprintOnboardingSuccessScene instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingSuccessScene.analytics")
  public static void injectAnalytics(FingerprintOnboardingSuccessScene instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
