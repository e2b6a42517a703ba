package com.fenletra.investinghub.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;
import com.fenletra.investinghub.business.model.InvestingHubModel;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;
import com.fenletra.storage.DataStorage;

/**
 * Same shape as the IA factory, but it takes an InvestingHubCommSecItemHelper in place of a
 * PortfolioItemMapper, and in last position.
 */
@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioViewModel_Factory implements Factory<InvestingHubPortfolioViewModel> {
  private final Provider2<InvestingHubModel> investingHubModelProvider;

  private final Provider2<InvestingHubSwitch> investingHubSwitchProvider;

  private final Provider2<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider2<InvestingHubAnalytics> analyticsProvider;

  private final Provider2<DataStorage> dataStorageProvider;

  // Integer provider. A null from get() fails when it is unboxed to int in newInstance.
  private final Provider2<Integer> numberOfVisitsProvider;

  private final Provider2<InvestingHubCommSecItemHelper> itemHelperProvider;

  public InvestingHubPortfolioViewModel_Factory(
      Provider2<InvestingHubModel> investingHubModelProvider,
      Provider2<InvestingHubSwitch> investingHubSwitchProvider,
      Provider2<SwitchbladeManager> switchbladeManagerProvider,
      Provider2<InvestingHubAnalytics> analyticsProvider,
      Provider2<DataStorage> dataStorageProvider,
      Provider2<Integer> numberOfVisitsProvider,
      Provider2<InvestingHubCommSecItemHelper> itemHelperProvider) {
    this.investingHubModelProvider = investingHubModelProvider;
    this.investingHubSwitchProvider = investingHubSwitchProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.numberOfVisitsProvider = numberOfVisitsProvider;
    this.itemHelperProvider = itemHelperProvider;
  }

  // The parameter order differs from the IA factory's: switch comes second and the item helper
  // last. Keep it aligned with newInstance, not with the other factory.
  @Override
  public InvestingHubPortfolioViewModel get() {
    return newInstance(investingHubModelProvider.get(), investingHubSwitchProvider.get(), switchbladeManagerProvider.get(), analyticsProvider.get(), dataStorageProvider.get(), numberOfVisitsProvider.get(), itemHelperProvider.get());
  }

  // Stores the providers without resolving them.
  public static InvestingHubPortfolioViewModel_Factory create(
      Provider2<InvestingHubModel> investingHubModelProvider,
      Provider2<InvestingHubSwitch> investingHubSwitchProvider,
      Provider2<SwitchbladeManager> switchbladeManagerProvider,
      Provider2<InvestingHubAnalytics> analyticsProvider,
      Provider2<DataStorage> dataStorageProvider,
      Provider2<Integer> numberOfVisitsProvider,
      Provider2<InvestingHubCommSecItemHelper> itemHelperProvider) {
    return new InvestingHubPortfolioViewModel_Factory(investingHubModelProvider, investingHubSwitchProvider, switchbladeManagerProvider, analyticsProvider, dataStorageProvider, numberOfVisitsProvider, itemHelperProvider);
  }

  // Creates the view model directly from already-resolved values.
  public static InvestingHubPortfolioViewModel newInstance(InvestingHubModel investingHubModel,
      InvestingHubSwitch investingHubSwitch, SwitchbladeManager switchbladeManager,
      InvestingHubAnalytics analytics, DataStorage dataStorage, int numberOfVisits,
      InvestingHubCommSecItemHelper commSecItemHelper) {
    return new InvestingHubPortfolioViewModel(investingHubModel, investingHubSwitch, switchbladeManager, analytics, dataStorage, numberOfVisits, commSecItemHelper);
  }
}
