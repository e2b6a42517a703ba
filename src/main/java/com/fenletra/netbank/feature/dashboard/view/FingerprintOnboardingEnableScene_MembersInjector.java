package com.fenletra.netbank.feature.dashboard.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.dashboard.contract.FingerprintOnboardingContract;

/**
 * Sets the presenter and analytics fields of the enable scene from their providers.
 */
public final class FingerprintOnboardingEnableScene_MembersInjector implements b_2<FingerprintOnboardingEnableScene> {
  private final h_2<FingerprintOnboardingContract.Presenter> presenterProvider;

  private final h_2<Analytics> analyticsProvider;

  public FingerprintOnboardingEnableScene_MembersInjector(
      h_2<FingerprintOnboardingContract.Presenter> presenterProvider,
      h_2<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static b_2<FingerprintOnboardingEnableScene> create(
      h_2<FingerprintOnboardingContract.Presenter> presenterProvider,
      h_2<Analytics> analyticsProvider) {
    return new FingerprintOnboardingEnableScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FingerprintOnboardingEnableScene instance) {
    // The presenter is set before analytics; both must be set before onInflate uses them.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(FingerprintOnboardingEnableScene instance,
      FingerprintOnboardingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(FingerprintOnboardingEnableScene instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
