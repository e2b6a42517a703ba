/*
 * Builds ConsentFlowViewModel instances for the dependency graph. The constructor stores providers
 * for the consent model, the saved-state handle and the analytics object. get() reads one value
 * from each and passes them to newInstance, which calls the view-model constructor; the static
 * create and newInstance serve callers that lack an instance or providers.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.digitalidentity.UserConsentModel;
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentFlowViewModel_Factory implements Factory<ConsentFlowViewModel> {
  // Providers are held instead of values, so each get() obtains dependencies according to their
  // scopes.
  private final Provider<UserConsentModel> userConsentModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider;

  public ConsentFlowViewModel_Factory(Provider<UserConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider) {
    this.userConsentModelProvider = userConsentModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.digitalIdentityAnalyticsProvider = digitalIdentityAnalyticsProvider;
  }

  // Every call yields a new view model, reading the providers in the order model, saved state,
  // analytics.
  @Override
  public ConsentFlowViewModel get() {
    return newInstance(userConsentModelProvider.get(), savedStateHandleProvider.get(), digitalIdentityAnalyticsProvider.get());
  }

  // Static equivalent of the constructor, used when wiring the graph.
  public static ConsentFlowViewModel_Factory create(
      Provider<UserConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider) {
    return new ConsentFlowViewModel_Factory(userConsentModelProvider, savedStateHandleProvider, digitalIdentityAnalyticsProvider);
  }

  // Builds the view model from values already in hand, without providers, which suits manual
  // construction.
  public static ConsentFlowViewModel newInstance(UserConsentModel userConsentModel,
      SavedStateHandle savedStateHandle, DigitalIdentityAnalytics digitalIdentityAnalytics) {
    return new ConsentFlowViewModel(userConsentModel, savedStateHandle, digitalIdentityAnalytics);
  }
}
