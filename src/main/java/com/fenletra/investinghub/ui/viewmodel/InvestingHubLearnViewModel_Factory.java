package com.fenletra.investinghub.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;
import com.fenletra.investinghub.business.model.InvestingHubModel;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;

/**
 * Builds an InvestingHubLearnViewModel from four providers, asking each provider for a value again
 * on every get().
 */
@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubLearnViewModel_Factory implements Factory<InvestingHubLearnViewModel> {
  private final Provider2<InvestingHubModel> investingHubModelProvider;

  private final Provider2<InvestingHubAnalytics> analyticsProvider;

  private final Provider2<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider2<InvestingHubSwitch> investingHubSwitchProvider;

  public InvestingHubLearnViewModel_Factory(
      Provider2<InvestingHubModel> investingHubModelProvider,
      Provider2<InvestingHubAnalytics> analyticsProvider,
      Provider2<SwitchbladeManager> switchbladeManagerProvider,
      Provider2<InvestingHubSwitch> investingHubSwitchProvider) {
    this.investingHubModelProvider = investingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.investingHubSwitchProvider = investingHubSwitchProvider;
  }

  // Each call produces a new view model. The providers are queried in the same order as the
  // constructor parameters, so reordering either one silently swaps same-typed arguments.
  @Override
  public InvestingHubLearnViewModel get() {
    return newInstance(investingHubModelProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get(), investingHubSwitchProvider.get());
  }

  // Static creator that matches the public constructor. It stores the providers and resolves none
  // of them yet.
  public static InvestingHubLearnViewModel_Factory create(
      Provider2<InvestingHubModel> investingHubModelProvider,
      Provider2<InvestingHubAnalytics> analyticsProvider,
      Provider2<SwitchbladeManager> switchbladeManagerProvider,
      Provider2<InvestingHubSwitch> investingHubSwitchProvider) {
    return new InvestingHubLearnViewModel_Factory(investingHubModelProvider, analyticsProvider, switchbladeManagerProvider, investingHubSwitchProvider);
  }

  // Builds the view model directly from resolved dependencies, without going through any provider.
  public static InvestingHubLearnViewModel newInstance(InvestingHubModel investingHubModel,
      InvestingHubAnalytics analytics, SwitchbladeManager switchbladeManager,
      InvestingHubSwitch investingHubSwitch) {
    return new InvestingHubLearnViewModel(investingHubModel, analytics, switchbladeManager, investingHubSwitch);
  }
}
