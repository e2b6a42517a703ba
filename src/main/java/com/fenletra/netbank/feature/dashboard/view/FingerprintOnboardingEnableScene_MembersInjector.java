/*
 * Fills both injected fields of FingerprintOnboardingEnableScene from providers held since
 * construction. injectMembers sets the presenter first and then Analytics, each through a static
 * helper that assigns the package-visible field directly. The helpers can also be called on their
 * own to set a single field.
 */
package com.fenletra.netbank.feature.dashboard.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.dashboard.contract.FingerprintOnboardingContract;

public final class FingerprintOnboardingEnableScene_MembersInjector implements MembersInjector<FingerprintOnboardingEnableScene> {
  private final Provider<FingerprintOnboardingContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public FingerprintOnboardingEnableScene_MembersInjector(
      Provider<FingerprintOnboardingContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FingerprintOnboardingEnableScene> create(
      Provider<FingerprintOnboardingContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new FingerprintOnboardingEnableScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FingerprintOnboardingEnableScene instance) {
    // Each call reads both providers again, so every scene instance gets what the providers supply
    // at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableScene.presenter")
  public static void injectPresenter(FingerprintOnboardingEnableScene instance,
      FingerprintOnboardingContract.Presenter presenter) {
    // Assigns the field directly, which compiles only because the field is not private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableScene.analytics")
  public static void injectAnalytics(FingerprintOnboardingEnableScene instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
