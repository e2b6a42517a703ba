/*
 * Builds AccountSharingViewModel instances for the dependency graph. The constructor stores
 * providers for the consent model, the saved-state handle and the analytics object. get() asks
 * each provider for a value and passes the three to newInstance, which calls the view-model
 * constructor; create and newInstance let callers skip the instance constructor or the providers.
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
public final class AccountSharingViewModel_Factory implements Factory<AccountSharingViewModel> {
  // Providers are kept rather than values, so each get() reads fresh instances according to each
  // binding's scope.
  private final Provider<UserConsentModel> userConsentModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider;

  public AccountSharingViewModel_Factory(Provider<UserConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider) {
    this.userConsentModelProvider = userConsentModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.digitalIdentityAnalyticsProvider = digitalIdentityAnalyticsProvider;
  }

  // Creates a new view model on every call, asking the providers in the order model, saved state,
  // analytics.
  @Override
  public AccountSharingViewModel get() {
    return newInstance(userConsentModelProvider.get(), savedStateHandleProvider.get(), digitalIdentityAnalyticsProvider.get());
  }

  // Static counterpart of the constructor, used when wiring the graph instead of calling new.
  public static AccountSharingViewModel_Factory create(
      Provider<UserConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider) {
    return new AccountSharingViewModel_Factory(userConsentModelProvider, savedStateHandleProvider, digitalIdentityAnalyticsProvider);
  }

  // Builds the view model from ready-made values with no providers involved, which suits manual
  // construction.
  public static AccountSharingViewModel newInstance(UserConsentModel userConsentModel,
      SavedStateHandle savedStateHandle, DigitalIdentityAnalytics digitalIdentityAnalytics) {
    return new AccountSharingViewModel(userConsentModel, savedStateHandle, digitalIdentityAnalytics);
  }
}
