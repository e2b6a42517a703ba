/*
 * Builds EligibleCardsViewModel for Dagger. The factory keeps one Provider per constructor
 * argument. Each get pulls a value from every provider and passes them to newInstance. create
 * builds the factory, and newInstance constructs the view model from values already resolved.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EligibleCardsViewModel_Factory implements Factory<EligibleCardsViewModel> {
  // Supplies the SavedStateHandle passed as the first constructor argument.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  public EligibleCardsViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EligibleCardsViewModel get() {
    // Providers are asked in constructor order on each call, and each call returns a new view
    // model.
    return newInstance(stateProvider.get(), shoppingHubModelProvider.get(), analyticsProvider.get());
  }

  public static EligibleCardsViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    return new EligibleCardsViewModel_Factory(stateProvider, shoppingHubModelProvider, analyticsProvider);
  }

  // Static path for callers that already hold the three dependencies, bypassing the providers.
  public static EligibleCardsViewModel newInstance(SavedStateHandle state,
      ShoppingHubModel shoppingHubModel, ShoppingHubAnalytics analytics) {
    return new EligibleCardsViewModel(state, shoppingHubModel, analytics);
  }
}
