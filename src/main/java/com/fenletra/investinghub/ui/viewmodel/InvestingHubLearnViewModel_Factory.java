/*
 * Builds InvestingHubLearnViewModel instances for Dagger from four providers: the model, the
 * analytics, the switchblade manager and the InvestingHubSwitch. The constructor or create() only
 * stores the providers. get() asks each one for a value at that moment and passes the four results
 * to newInstance(), which calls the view model constructor. No instance is cached, so every get()
 * call builds a new view model.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;
import com.fenletra.investinghub.business.model.InvestingHubModel;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubLearnViewModel_Factory implements Factory<InvestingHubLearnViewModel> {
  // Providers are kept rather than their values, so each get() fetches the dependencies again;
  // whether those are fresh or shared objects depends on each provider's binding.
  private final Provider<InvestingHubModel> investingHubModelProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<InvestingHubSwitch> investingHubSwitchProvider;

  public InvestingHubLearnViewModel_Factory(
      Provider<InvestingHubModel> investingHubModelProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubSwitch> investingHubSwitchProvider) {
    this.investingHubModelProvider = investingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.investingHubSwitchProvider = investingHubSwitchProvider;
  }

  @Override
  public InvestingHubLearnViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never queried and no view model is built.
    return newInstance(investingHubModelProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get(), investingHubSwitchProvider.get());
  }

  public static InvestingHubLearnViewModel_Factory create(
      Provider<InvestingHubModel> investingHubModelProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubSwitch> investingHubSwitchProvider) {
    return new InvestingHubLearnViewModel_Factory(investingHubModelProvider, analyticsProvider, switchbladeManagerProvider, investingHubSwitchProvider);
  }

  // Usable without any providers, for example in tests; the argument order must match the
  // InvestingHubLearnViewModel constructor.
  public static InvestingHubLearnViewModel newInstance(InvestingHubModel investingHubModel,
      InvestingHubAnalytics analytics, SwitchbladeManager switchbladeManager,
      InvestingHubSwitch investingHubSwitch) {
    return new InvestingHubLearnViewModel(investingHubModel, analytics, switchbladeManager, investingHubSwitch);
  }
}
