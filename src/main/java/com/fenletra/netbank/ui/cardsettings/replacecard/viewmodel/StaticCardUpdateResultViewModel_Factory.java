/*
 * Builds StaticCardUpdateResultViewModel instances for Dagger from three providers: saved state,
 * card setting analytics and lost-or-stolen analytics. Each get resolves all three in that order
 * and passes them to newInstance, which calls the constructor. create only wraps the providers in
 * a new factory.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;

public final class StaticCardUpdateResultViewModel_Factory implements Factory<StaticCardUpdateResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardSettingAnalytics> analyticsProvider;

  private final Provider<CardLostStolenAnalytics> lostStolenAnalyticsProvider;

  public StaticCardUpdateResultViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CardLostStolenAnalytics> lostStolenAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.lostStolenAnalyticsProvider = lostStolenAnalyticsProvider;
  }

  @Override
  public StaticCardUpdateResultViewModel get() {
    // The order of values must match newInstance's parameters, and every call yields a new view
    // model built from values requested from the providers at that moment.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), lostStolenAnalyticsProvider.get());
  }

  public static StaticCardUpdateResultViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CardLostStolenAnalytics> lostStolenAnalyticsProvider) {
    return new StaticCardUpdateResultViewModel_Factory(savedStateHandleProvider, analyticsProvider, lostStolenAnalyticsProvider);
  }

  /**
   * Direct construction path with no caching or checks, usable without any providers.
   */
  public static StaticCardUpdateResultViewModel newInstance(SavedStateHandle savedStateHandle,
      CardSettingAnalytics analytics, CardLostStolenAnalytics lostStolenAnalytics) {
    return new StaticCardUpdateResultViewModel(savedStateHandle, analytics, lostStolenAnalytics);
  }
}
