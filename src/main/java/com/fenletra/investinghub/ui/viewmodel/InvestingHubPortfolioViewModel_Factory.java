/*
 * Builds InvestingHubPortfolioViewModel instances for Dagger from seven providers. The constructor
 * or create() only stores them. Each get() call pulls one fresh value from every provider in field
 * order and hands them to newInstance(), which calls the view model constructor. Nothing is cached
 * between calls, so every get() returns a new view model.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;
import com.fenletra.investinghub.business.model.InvestingHubModel;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;
import com.fenletra.storage.DataStorage;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioViewModel_Factory implements Factory<InvestingHubPortfolioViewModel> {
  private final Provider<InvestingHubModel> investingHubModelProvider;

  private final Provider<InvestingHubSwitch> investingHubSwitchProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  private final Provider<DataStorage> dataStorageProvider;

  // Its Integer is unboxed to int in newInstance(): a value of 5 passes as 5, while null throws
  // NullPointerException before the view model is built.
  private final Provider<Integer> numberOfVisitsProvider;

  // InvestingHubCommSecItemHelper comes from this same package; its provider is queried last in
  // get().
  private final Provider<InvestingHubCommSecItemHelper> itemHelperProvider;

  public InvestingHubPortfolioViewModel_Factory(
      Provider<InvestingHubModel> investingHubModelProvider,
      Provider<InvestingHubSwitch> investingHubSwitchProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<Integer> numberOfVisitsProvider,
      Provider<InvestingHubCommSecItemHelper> itemHelperProvider) {
    this.investingHubModelProvider = investingHubModelProvider;
    this.investingHubSwitchProvider = investingHubSwitchProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.numberOfVisitsProvider = numberOfVisitsProvider;
    this.itemHelperProvider = itemHelperProvider;
  }

  @Override
  public InvestingHubPortfolioViewModel get() {
    // Provider calls run left to right in this order, so an exception from one leaves the later
    // providers unqueried.
    return newInstance(investingHubModelProvider.get(), investingHubSwitchProvider.get(), switchbladeManagerProvider.get(), analyticsProvider.get(), dataStorageProvider.get(), numberOfVisitsProvider.get(), itemHelperProvider.get());
  }

  public static InvestingHubPortfolioViewModel_Factory create(
      Provider<InvestingHubModel> investingHubModelProvider,
      Provider<InvestingHubSwitch> investingHubSwitchProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<Integer> numberOfVisitsProvider,
      Provider<InvestingHubCommSecItemHelper> itemHelperProvider) {
    return new InvestingHubPortfolioViewModel_Factory(investingHubModelProvider, investingHubSwitchProvider, switchbladeManagerProvider, analyticsProvider, dataStorageProvider, numberOfVisitsProvider, itemHelperProvider);
  }

  // The order here, with the switch before the switchblade manager and the helper last, must
  // follow the InvestingHubPortfolioViewModel constructor; it differs from the IA factory's order.
  public static InvestingHubPortfolioViewModel newInstance(InvestingHubModel investingHubModel,
      InvestingHubSwitch investingHubSwitch, SwitchbladeManager switchbladeManager,
      InvestingHubAnalytics analytics, DataStorage dataStorage, int numberOfVisits,
      InvestingHubCommSecItemHelper commSecItemHelper) {
    return new InvestingHubPortfolioViewModel(investingHubModel, investingHubSwitch, switchbladeManager, analytics, dataStorage, numberOfVisits, commSecItemHelper);
  }
}
