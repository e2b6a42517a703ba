/*
 * Builds InvestingHubExploreIAViewModel objects from an explore repository, a SwitchbladeManager
 * and an analytics object. The constructor stores one provider for each dependency. get() reads
 * them in repository, manager, analytics order and forwards the values to newInstance, which is
 * the only place the view model constructor is called here.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.investinghub.data.repository.InvestingHubExploreRepository;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;

public final class InvestingHubExploreIAViewModel_Factory implements Factory<InvestingHubExploreIAViewModel> {
  private final Provider<InvestingHubExploreRepository> repositoryProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  public InvestingHubExploreIAViewModel_Factory(
      Provider<InvestingHubExploreRepository> repositoryProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingHubExploreIAViewModel get() {
    // Each call yields a separate view model. The providers decide whether the repository, manager
    // and analytics objects are shared across those view models.
    return newInstance(repositoryProvider.get(), switchbladeManagerProvider.get(), analyticsProvider.get());
  }

  public static InvestingHubExploreIAViewModel_Factory create(
      Provider<InvestingHubExploreRepository> repositoryProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubAnalytics> analyticsProvider) {
    return new InvestingHubExploreIAViewModel_Factory(repositoryProvider, switchbladeManagerProvider, analyticsProvider);
  }

  /**
   * Builds the view model from values the caller already has, bypassing the providers. The
   * parameter order must stay aligned with the constructor.
   */
  public static InvestingHubExploreIAViewModel newInstance(
      InvestingHubExploreRepository repository, SwitchbladeManager switchbladeManager,
      InvestingHubAnalytics analytics) {
    return new InvestingHubExploreIAViewModel(repository, switchbladeManager, analytics);
  }
}
