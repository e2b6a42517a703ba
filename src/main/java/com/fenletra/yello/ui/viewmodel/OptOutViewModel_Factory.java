/*
 * Builds OptOutViewModel for injection from four providers, among them a coroutine dispatcher
 * provider and a preference centre repository. get() reads each provider once in constructor order
 * and forwards the values to newInstance, which calls the constructor. create() only wraps the
 * providers in a new factory.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.repository.preferencecentre.PreferenceCentreRepository;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class OptOutViewModel_Factory implements Factory<OptOutViewModel> {
  /**
   * This field is a Provider of CoroutinesDispatcherProvider, so get() yields that dispatcher
   * provider object, not a dispatcher.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<PreferenceCentreRepository> preferenceCentreRepositoryProvider;

  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  public OptOutViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<PreferenceCentreRepository> preferenceCentreRepositoryProvider,
      Provider<YelloModel> yelloModelProvider, Provider<YelloAnalytics> analyticsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.preferenceCentreRepositoryProvider = preferenceCentreRepositoryProvider;
    this.yelloModelProvider = yelloModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OptOutViewModel get() {
    // Each call builds a new view model, and the providers are read at call time rather than when
    // the factory is built.
    return newInstance(dispatcherProvider.get(), preferenceCentreRepositoryProvider.get(), yelloModelProvider.get(), analyticsProvider.get());
  }

  public static OptOutViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<PreferenceCentreRepository> preferenceCentreRepositoryProvider,
      Provider<YelloModel> yelloModelProvider, Provider<YelloAnalytics> analyticsProvider) {
    return new OptOutViewModel_Factory(dispatcherProvider, preferenceCentreRepositoryProvider, yelloModelProvider, analyticsProvider);
  }

  /**
   * Direct construction path for a caller that already holds all four dependencies.
   */
  public static OptOutViewModel newInstance(CoroutinesDispatcherProvider dispatcher,
      PreferenceCentreRepository preferenceCentreRepository, YelloModel yelloModel,
      YelloAnalytics analytics) {
    return new OptOutViewModel(dispatcher, preferenceCentreRepository, yelloModel, analytics);
  }
}
