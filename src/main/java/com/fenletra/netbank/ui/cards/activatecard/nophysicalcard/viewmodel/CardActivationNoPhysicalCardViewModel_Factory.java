/*
 * Builds CardActivationNoPhysicalCardViewModel instances for Dagger from an analytics provider and
 * a SavedStateHandle provider. The container calls create once to hold the two providers, then
 * calls get on each request, which pulls one value from each provider and hands both to
 * newInstance, the single place the constructor is called.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;

public final class CardActivationNoPhysicalCardViewModel_Factory implements Factory<CardActivationNoPhysicalCardViewModel> {
  private final Provider<CardActivationAnalytics> cardActivationAnalyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public CardActivationNoPhysicalCardViewModel get() {
    // Both providers are queried on every get, analytics first and then the state handle, matching
    // the constructor's parameter order.
    return newInstance(cardActivationAnalyticsProvider.get(), savedStateHandleProvider.get());
  }

  public CardActivationNoPhysicalCardViewModel_Factory(
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cardActivationAnalyticsProvider = cardActivationAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static CardActivationNoPhysicalCardViewModel_Factory create(
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardActivationNoPhysicalCardViewModel_Factory(cardActivationAnalyticsProvider, savedStateHandleProvider);
  }

  /**
   * Takes both dependencies directly, without going through the providers, and calls the
   * constructor with them.
   */
  public static CardActivationNoPhysicalCardViewModel newInstance(
      CardActivationAnalytics cardActivationAnalytics, SavedStateHandle savedStateHandle) {
    return new CardActivationNoPhysicalCardViewModel(cardActivationAnalytics, savedStateHandle);
  }
}
