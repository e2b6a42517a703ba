/*
 * Builds CardlessProductSwitchDocumentViewModel instances for Dagger. The constructor, reached
 * through create(), stores five Provider handles. Each get() call asks every provider for a value
 * and hands the five values to newInstance, which calls the view model constructor in the same
 * parameter order. Code that already holds the dependencies can call newInstance directly and skip
 * the providers.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.mapper.ProductSwitchDocumentContentMapper;
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.ProductSwitchDocumentLocalContentProvider;

/**
 * One factory object serves any number of get() calls, because it holds providers rather than the
 * dependencies themselves.
 */
public final class CardlessProductSwitchDocumentViewModel_Factory implements Factory<CardlessProductSwitchDocumentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<ProductSwitchDocumentContentMapper> mapperProvider;

  private final Provider<ProductSwitchDocumentLocalContentProvider> providerProvider;

  private final Provider<CardActivationAnalytics> analyticsProvider;

  public CardlessProductSwitchDocumentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<ProductSwitchDocumentContentMapper> mapperProvider,
      Provider<ProductSwitchDocumentLocalContentProvider> providerProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessProductSwitchDocumentViewModel get() {
    // Providers are read on every call, not at construction, so each get() builds a new view
    // model. Whether the mapper or analytics objects are shared between view models depends on how
    // their providers are scoped.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), providerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that wraps the providers without building a view model. Nothing is read
   * from the providers until get() is called.
   */
  public static CardlessProductSwitchDocumentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<ProductSwitchDocumentContentMapper> mapperProvider,
      Provider<ProductSwitchDocumentLocalContentProvider> providerProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    return new CardlessProductSwitchDocumentViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, providerProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly and adds no checks, so null arguments are passed through
   * unchanged.
   */
  public static CardlessProductSwitchDocumentViewModel newInstance(
      SavedStateHandle savedStateHandle, CardModel model,
      ProductSwitchDocumentContentMapper mapper,
      ProductSwitchDocumentLocalContentProvider provider, CardActivationAnalytics analytics) {
    return new CardlessProductSwitchDocumentViewModel(savedStateHandle, model, mapper, provider, analytics);
  }
}
