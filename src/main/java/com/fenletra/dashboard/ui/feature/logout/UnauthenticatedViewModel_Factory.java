/*
 * Builds UnauthenticatedViewModel instances for Dagger from five providers: auth tools, saved
 * state, the backgrounding observer, analytics and a flag. get resolves every provider and
 * delegates to newInstance, which calls the constructor with the arguments in the same order.
 */
package com.fenletra.dashboard.ui.feature.logout;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.dashboard.ui.flag.LogoffScreenHideExtraTextFlag;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.utils.AppBackgroundingObserver;
import com.fenletra.netbank.utils.UiAuthTools;

public final class UnauthenticatedViewModel_Factory implements Factory<UnauthenticatedViewModel> {
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AppBackgroundingObserver> appBackgroundingObserverProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LogoffScreenHideExtraTextFlag> logoffScreenHideExtraTextFlagProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public UnauthenticatedViewModel_Factory(Provider<UiAuthTools> authToolsProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<AppBackgroundingObserver> appBackgroundingObserverProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LogoffScreenHideExtraTextFlag> logoffScreenHideExtraTextFlagProvider) {
    this.authToolsProvider = authToolsProvider;
    this.stateProvider = stateProvider;
    this.appBackgroundingObserverProvider = appBackgroundingObserverProvider;
    this.analyticsProvider = analyticsProvider;
    this.logoffScreenHideExtraTextFlagProvider = logoffScreenHideExtraTextFlagProvider;
  }

  @Override
  public UnauthenticatedViewModel get() {
    // Each call asks all five providers again and returns a new view model; if any provider
    // throws, no view model is built.
    return newInstance(authToolsProvider.get(), stateProvider.get(), appBackgroundingObserverProvider.get(), analyticsProvider.get(), logoffScreenHideExtraTextFlagProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached.
   */
  public static UnauthenticatedViewModel_Factory create(
      Provider<UiAuthTools> authToolsProvider, Provider<SavedStateHandle> stateProvider,
      Provider<AppBackgroundingObserver> appBackgroundingObserverProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LogoffScreenHideExtraTextFlag> logoffScreenHideExtraTextFlagProvider) {
    return new UnauthenticatedViewModel_Factory(authToolsProvider, stateProvider, appBackgroundingObserverProvider, analyticsProvider, logoffScreenHideExtraTextFlagProvider);
  }

  /**
   * Static, so a caller that already holds the values can build the view model without providers;
   * the arguments are passed through unchanged and in order.
   */
  public static UnauthenticatedViewModel newInstance(UiAuthTools authTools,
      SavedStateHandle state, AppBackgroundingObserver appBackgroundingObserver,
      Analytics analytics, LogoffScreenHideExtraTextFlag logoffScreenHideExtraTextFlag) {
    return new UnauthenticatedViewModel(authTools, state, appBackgroundingObserver, analytics, logoffScreenHideExtraTextFlag);
  }
}
