/*
 * Builds CardLostDamagedResultViewModel objects for Dagger from two providers, a saved state
 * handle and card-settings analytics. get() pulls one value from each, in constructor order, and
 * calls newInstance. Nothing is cached, so every get() returns a new view model.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;

public final class CardLostDamagedResultViewModel_Factory implements Factory<CardLostDamagedResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardSettingAnalytics> cardSettingAnalyticsProvider;

  public CardLostDamagedResultViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardSettingAnalyticsProvider = cardSettingAnalyticsProvider;
  }

  /**
   * Both providers are queried on each call; any reuse depends on their scopes.
   */
  @Override
  public CardLostDamagedResultViewModel get() {
    return newInstance(savedStateHandleProvider.get(), cardSettingAnalyticsProvider.get());
  }

  /**
   * Same as the constructor; returns a new factory on every call.
   */
  public static CardLostDamagedResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider) {
    return new CardLostDamagedResultViewModel_Factory(savedStateHandleProvider, cardSettingAnalyticsProvider);
  }

  /**
   * Static, so the view model can be built directly from resolved objects without providers.
   */
  public static CardLostDamagedResultViewModel newInstance(SavedStateHandle savedStateHandle,
      CardSettingAnalytics cardSettingAnalytics) {
    return new CardLostDamagedResultViewModel(savedStateHandle, cardSettingAnalytics);
  }
}
