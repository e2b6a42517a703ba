/*
 * Builds CardDamagedViewModel objects for Dagger. The constructor, or create, stores five
 * providers without calling them. Each get() asks every provider for a value in
 * constructor-parameter order and passes the values to newInstance, which calls the view model's
 * constructor. Nothing is cached here, so each get() returns a new view model.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;

public final class CardDamagedViewModel_Factory implements Factory<CardDamagedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardReplaceModel> cardReplaceModelProvider;

  private final Provider<CardSettingAnalytics> cardSettingAnalyticsProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<ContentProvider> contentProvider;

  public CardDamagedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ContentProvider> contentProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardReplaceModelProvider = cardReplaceModelProvider;
    this.cardSettingAnalyticsProvider = cardSettingAnalyticsProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Resolves all five dependencies on every call; any reuse comes from how each provider is
   * scoped.
   */
  @Override
  public CardDamagedViewModel get() {
    // The argument order must match newInstance; the five parameter types all differ, so a swapped
    // pair would not compile.
    return newInstance(savedStateHandleProvider.get(), cardReplaceModelProvider.get(), cardSettingAnalyticsProvider.get(), webTrackerRepositoryProvider.get(), contentProvider.get());
  }

  /**
   * Same as the constructor; each call returns a new factory wrapping the given providers.
   */
  public static CardDamagedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<CardSettingAnalytics> cardSettingAnalyticsProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ContentProvider> contentProvider) {
    return new CardDamagedViewModel_Factory(savedStateHandleProvider, cardReplaceModelProvider, cardSettingAnalyticsProvider, webTrackerRepositoryProvider, contentProvider);
  }

  /**
   * Static, so code that already holds the five resolved objects can build the view model without
   * any providers.
   */
  public static CardDamagedViewModel newInstance(SavedStateHandle savedStateHandle,
      CardReplaceModel cardReplaceModel, CardSettingAnalytics cardSettingAnalytics,
      WebTrackerRepository webTrackerRepository, ContentProvider contentProvider) {
    return new CardDamagedViewModel(savedStateHandle, cardReplaceModel, cardSettingAnalytics, webTrackerRepository, contentProvider);
  }
}
