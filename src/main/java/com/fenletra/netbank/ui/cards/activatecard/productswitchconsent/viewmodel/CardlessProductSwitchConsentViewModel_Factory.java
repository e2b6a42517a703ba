/*
 * Dagger factory for CardlessProductSwitchConsentViewModel that holds one provider per constructor
 * argument: saved state, card model, content mapper, local content provider and analytics. get()
 * resolves every provider and passes the values to newInstance, which calls the constructor
 * directly. create() only packages the providers into a factory.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.mapper.ProductSwitchConsentContentMapper;
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.ProductSwitchConsentLocalContentProvider;

public final class CardlessProductSwitchConsentViewModel_Factory implements Factory<CardlessProductSwitchConsentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the CardModel that is passed as the view model's second constructor argument.
   */
  private final Provider<CardModel> modelProvider;

  private final Provider<ProductSwitchConsentContentMapper> mapperProvider;

  private final Provider<ProductSwitchConsentLocalContentProvider> providerProvider;

  private final Provider<CardActivationAnalytics> analyticsProvider;

  public CardlessProductSwitchConsentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<ProductSwitchConsentContentMapper> mapperProvider,
      Provider<ProductSwitchConsentLocalContentProvider> providerProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessProductSwitchConsentViewModel get() {
    // Each call pulls fresh values from all five providers in constructor order. Whether
    // dependencies are shared therefore depends on the providers' own scoping, not on this
    // factory.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), providerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving any of them, so nothing is
   * created until get() is called.
   */
  public static CardlessProductSwitchConsentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<ProductSwitchConsentContentMapper> mapperProvider,
      Provider<ProductSwitchConsentLocalContentProvider> providerProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    return new CardlessProductSwitchConsentViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, providerProvider, analyticsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers entirely.
   */
  public static CardlessProductSwitchConsentViewModel newInstance(
      SavedStateHandle savedStateHandle, CardModel model,
      ProductSwitchConsentContentMapper mapper,
      ProductSwitchConsentLocalContentProvider provider, CardActivationAnalytics analytics) {
    return new CardlessProductSwitchConsentViewModel(savedStateHandle, model, mapper, provider, analytics);
  }
}
