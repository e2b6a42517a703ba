/*
 * Supplies OffsetAccountsOnboardingPresenter objects, creating one per get call from the Analytics
 * value its provider returns at that moment. newInstance builds a presenter directly from an
 * Analytics value.
 */
package com.fenletra.accounts.details.ui.offsets;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

/**
 * A {@link RequiredModules.Factory} for {@link OffsetAccountsOnboardingPresenter}.
 */
public final class OffsetAccountsOnboardingPresenter_Factory implements Factory<OffsetAccountsOnboardingPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public OffsetAccountsOnboardingPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OffsetAccountsOnboardingPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static OffsetAccountsOnboardingPresenter_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new OffsetAccountsOnboardingPresenter_Factory(analyticsProvider);
  }

  public static OffsetAccountsOnboardingPresenter newInstance(Analytics analytics) {
    return new OffsetAccountsOnboardingPresenter(analytics);
  }
}
