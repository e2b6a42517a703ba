/*
 * Builds CardlessProductSwitchBenefitsViewModel instances for Dagger from five providers: saved
 * state, a card model, a content mapper, a local content provider and analytics. create stores the
 * providers, and each get pulls one value from each in constructor order and passes them to
 * newInstance, the sole constructor call. The providers are held as given, so any scoping they
 * carry decides whether repeated get calls share dependencies.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.mapper.ProductSwitchBenefitsContentMapper;
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.ProductSwitchBenefitsLocalContentProvider;

public final class CardlessProductSwitchBenefitsViewModel_Factory implements Factory<CardlessProductSwitchBenefitsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<ProductSwitchBenefitsContentMapper> mapperProvider;

  private final Provider<ProductSwitchBenefitsLocalContentProvider> providerProvider;

  private final Provider<CardActivationAnalytics> analyticsProvider;

  @Override
  public CardlessProductSwitchBenefitsViewModel get() {
    // The argument order must match newInstance's parameters. Here the saved state handle comes
    // first, whereas the no-physical-card factory passes analytics first.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), providerProvider.get(), analyticsProvider.get());
  }

  public CardlessProductSwitchBenefitsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider,
      Provider<ProductSwitchBenefitsContentMapper> mapperProvider,
      Provider<ProductSwitchBenefitsLocalContentProvider> providerProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    // Each provider is only stored here, and none is read until get runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static CardlessProductSwitchBenefitsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider,
      Provider<ProductSwitchBenefitsContentMapper> mapperProvider,
      Provider<ProductSwitchBenefitsLocalContentProvider> providerProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    return new CardlessProductSwitchBenefitsViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, providerProvider, analyticsProvider);
  }

  /**
   * Takes the five dependencies directly and passes them to the constructor in the same order.
   */
  public static CardlessProductSwitchBenefitsViewModel newInstance(
      SavedStateHandle savedStateHandle, CardModel model,
      ProductSwitchBenefitsContentMapper mapper, ProductSwitchBenefitsLocalContentProvider provider,
      CardActivationAnalytics analytics) {
    return new CardlessProductSwitchBenefitsViewModel(savedStateHandle, model, mapper, provider, analytics);
  }
}
