/*
 * Builds InvestingHubPortfolioIAViewModel instances for Dagger from seven providers, covering the
 * model, the item mapper, the switch, the switchblade manager, analytics, storage and a visit
 * count. create() or the constructor stores the providers, and each get() call pulls one value
 * from every provider in declaration order. Those values go through newInstance() to the view
 * model constructor. No view model is cached, so each get() builds a new one with whatever the
 * providers return at that moment.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;
import com.fenletra.investinghub.business.model.InvestingHubModel;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;
import com.fenletra.investinghub.ui.model.PortfolioItemMapper;
import com.fenletra.storage.DataStorage;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioIAViewModel_Factory implements Factory<InvestingHubPortfolioIAViewModel> {
  private final Provider<InvestingHubModel> investingHubModelProvider;

  // Supplies the PortfolioItemMapper that newInstance() receives as portfolioItemMapper, despite
  // the field's name.
  private final Provider<PortfolioItemMapper> portfolioItemProvider;

  private final Provider<InvestingHubSwitch> investingHubSwitchProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  private final Provider<DataStorage> dataStorageProvider;

  // The Integer is unboxed into newInstance()'s int parameter. A provider returning 3 passes 3;
  // one returning null throws NullPointerException inside get() before any view model exists.
  private final Provider<Integer> numberOfVisitsProvider;

  public InvestingHubPortfolioIAViewModel_Factory(
      Provider<InvestingHubModel> investingHubModelProvider,
      Provider<PortfolioItemMapper> portfolioItemProvider,
      Provider<InvestingHubSwitch> investingHubSwitchProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<Integer> numberOfVisitsProvider) {
    this.investingHubModelProvider = investingHubModelProvider;
    this.portfolioItemProvider = portfolioItemProvider;
    this.investingHubSwitchProvider = investingHubSwitchProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.numberOfVisitsProvider = numberOfVisitsProvider;
  }

  @Override
  public InvestingHubPortfolioIAViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later providers
    // from being queried.
    return newInstance(investingHubModelProvider.get(), portfolioItemProvider.get(), investingHubSwitchProvider.get(), switchbladeManagerProvider.get(), analyticsProvider.get(), dataStorageProvider.get(), numberOfVisitsProvider.get());
  }

  public static InvestingHubPortfolioIAViewModel_Factory create(
      Provider<InvestingHubModel> investingHubModelProvider,
      Provider<PortfolioItemMapper> portfolioItemProvider,
      Provider<InvestingHubSwitch> investingHubSwitchProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<Integer> numberOfVisitsProvider) {
    return new InvestingHubPortfolioIAViewModel_Factory(investingHubModelProvider, portfolioItemProvider, investingHubSwitchProvider, switchbladeManagerProvider, analyticsProvider, dataStorageProvider, numberOfVisitsProvider);
  }

  // The parameter order here, with the mapper second and the int count next to last, must match
  // the view model constructor; it differs from
  // InvestingHubPortfolioViewModel_Factory.newInstance().
  public static InvestingHubPortfolioIAViewModel newInstance(InvestingHubModel investingHubModel,
      PortfolioItemMapper portfolioItemMapper, InvestingHubSwitch investingHubSwitch,
      SwitchbladeManager switchbladeManager, InvestingHubAnalytics analytics,
      DataStorage dataStorage, int numberOfVisits) {
    return new InvestingHubPortfolioIAViewModel(investingHubModel, portfolioItemMapper, investingHubSwitch, switchbladeManager, analytics, dataStorage, numberOfVisits);
  }
}
