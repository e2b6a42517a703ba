/*
 * Builds EtfThemeViewModel objects from a theme repository, an analytics object and
 * EtfThemeArguments. The three providers are stored at construction. get() reads each one once, in
 * repository, analytics, arguments order, and hands the values to newInstance, which calls the
 * view model constructor.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.repository.InvestingHubEtfThemeRepository;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;
import com.fenletra.investinghub.ui.view.model.etftheme.EtfThemeArguments;

public final class EtfThemeViewModel_Factory implements Factory<EtfThemeViewModel> {
  private final Provider<InvestingHubEtfThemeRepository> repositoryProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  private final Provider<EtfThemeArguments> argumentsProvider;

  public EtfThemeViewModel_Factory(Provider<InvestingHubEtfThemeRepository> repositoryProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<EtfThemeArguments> argumentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public EtfThemeViewModel get() {
    // A new view model is built on every call. Nothing here caches it, so any reuse must come from
    // whoever holds this factory.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), argumentsProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the no-argument factories that share one
   * instance. The providers are only stored here, not called.
   */
  public static EtfThemeViewModel_Factory create(
      Provider<InvestingHubEtfThemeRepository> repositoryProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<EtfThemeArguments> argumentsProvider) {
    return new EtfThemeViewModel_Factory(repositoryProvider, analyticsProvider, argumentsProvider);
  }

  public static EtfThemeViewModel newInstance(InvestingHubEtfThemeRepository repository,
      InvestingHubAnalytics analytics, EtfThemeArguments arguments) {
    return new EtfThemeViewModel(repository, analytics, arguments);
  }
}
