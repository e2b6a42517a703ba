package com.fenletra.accounts.details.ui.offsets;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * A {@link RequiredModules.Factory} for {@link OffsetAccountsOnboardingPresenter}.
 */
public final class OffsetAccountsOnboardingPresenter_Factory implements Factory<OffsetAccountsOnboardingPresenter> {
  /**
   * Kept as a provider so analytics is resolved at each get(), not when the factory is built.
   */
  private final Provider2<Analytics> analyticsProvider;

  public OffsetAccountsOnboardingPresenter_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OffsetAccountsOnboardingPresenter get() {
    // Every call constructs a new presenter.
    return newInstance(analyticsProvider.get());
  }

  public static OffsetAccountsOnboardingPresenter_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new OffsetAccountsOnboardingPresenter_Factory(analyticsProvider);
  }

  public static OffsetAccountsOnboardingPresenter newInstance(Analytics analytics) {
    return new OffsetAccountsOnboardingPresenter(analytics);
  }
}
