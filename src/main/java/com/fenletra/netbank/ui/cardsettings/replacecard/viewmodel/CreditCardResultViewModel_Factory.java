/*
 * Builds CreditCardResultViewModel objects for Dagger from four providers. get() resolves them in
 * the order content, card-replace model, saved state handle, then CardLostStolenAnalytics, and
 * passes them to newInstance. Nothing is cached, so each get() returns a new view model.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;

public final class CreditCardResultViewModel_Factory implements Factory<CreditCardResultViewModel> {
  private final Provider<ContentProvider> contentProvider;

  private final Provider<CardReplaceModel> cardReplaceModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardLostStolenAnalytics> analyticsProvider;

  /**
   * Parameter order here differs from the other factories in this package: contentProvider comes
   * first, and the saved state handle comes third.
   */
  public CreditCardResultViewModel_Factory(Provider<ContentProvider> contentProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardLostStolenAnalytics> analyticsProvider) {
    this.contentProvider = contentProvider;
    this.cardReplaceModelProvider = cardReplaceModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls every provider on each invocation; any reuse depends on their scopes.
   */
  @Override
  public CreditCardResultViewModel get() {
    // Order must match newInstance; the four types differ, so a swap fails to compile.
    return newInstance(contentProvider.get(), cardReplaceModelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static CreditCardResultViewModel_Factory create(
      Provider<ContentProvider> contentProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardLostStolenAnalytics> analyticsProvider) {
    return new CreditCardResultViewModel_Factory(contentProvider, cardReplaceModelProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Static, so the view model can be built from already resolved objects without providers.
   */
  public static CreditCardResultViewModel newInstance(ContentProvider contentProvider,
      CardReplaceModel cardReplaceModel, SavedStateHandle savedStateHandle,
      CardLostStolenAnalytics analytics) {
    return new CreditCardResultViewModel(contentProvider, cardReplaceModel, savedStateHandle, analytics);
  }
}
