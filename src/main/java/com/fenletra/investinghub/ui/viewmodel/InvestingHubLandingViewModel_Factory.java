/*
 * Builds InvestingHubLandingViewModel objects from a single InvestingHubSwitch. get() asks the
 * stored provider for the switch and passes it to newInstance, which calls the constructor, so
 * every call returns a new view model.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;

public final class InvestingHubLandingViewModel_Factory implements Factory<InvestingHubLandingViewModel> {
  private final Provider<InvestingHubSwitch> investingHubSwitchProvider;

  public InvestingHubLandingViewModel_Factory(
      Provider<InvestingHubSwitch> investingHubSwitchProvider) {
    this.investingHubSwitchProvider = investingHubSwitchProvider;
  }

  @Override
  public InvestingHubLandingViewModel get() {
    return newInstance(investingHubSwitchProvider.get());
  }

  public static InvestingHubLandingViewModel_Factory create(
      Provider<InvestingHubSwitch> investingHubSwitchProvider) {
    return new InvestingHubLandingViewModel_Factory(investingHubSwitchProvider);
  }

  /**
   * Builds the view model straight from a switch the caller already has, without going through the
   * provider.
   */
  public static InvestingHubLandingViewModel newInstance(
      InvestingHubSwitch investingHubSwitch) {
    return new InvestingHubLandingViewModel(investingHubSwitch);
  }
}
