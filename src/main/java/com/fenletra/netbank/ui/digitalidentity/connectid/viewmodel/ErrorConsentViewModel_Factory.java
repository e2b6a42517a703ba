/*
 * Builds ErrorConsentViewModel instances for Dagger from three providers: a user consent model, a
 * SavedStateHandle and an analytics object. create or the constructor stores the providers without
 * reading them. Each get call then asks every provider for a value and passes the three to
 * newInstance, which runs the view model constructor. Because the providers are read anew on each
 * get, their own scoping decides whether two view models share a dependency.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.digitalidentity.UserConsentModel;
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics;

public final class ErrorConsentViewModel_Factory implements Factory<ErrorConsentViewModel> {
  private final Provider<UserConsentModel> userConsentModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider;

  public ErrorConsentViewModel_Factory(Provider<UserConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider) {
    this.userConsentModelProvider = userConsentModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.digitalIdentityAnalyticsProvider = digitalIdentityAnalyticsProvider;
  }

  @Override
  public ErrorConsentViewModel get() {
    // Providers are read in constructor-argument order (consent model, saved state, analytics); if
    // any get throws, the view model constructor never runs.
    return newInstance(userConsentModelProvider.get(), savedStateHandleProvider.get(), digitalIdentityAnalyticsProvider.get());
  }

  public static ErrorConsentViewModel_Factory create(
      Provider<UserConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider) {
    // Unlike the stateless key factories, each call returns a new factory holding the given
    // providers.
    return new ErrorConsentViewModel_Factory(userConsentModelProvider, savedStateHandleProvider, digitalIdentityAnalyticsProvider);
  }

  public static ErrorConsentViewModel newInstance(UserConsentModel userConsentModel,
      SavedStateHandle savedStateHandle, DigitalIdentityAnalytics digitalIdentityAnalytics) {
    return new ErrorConsentViewModel(userConsentModel, savedStateHandle, digitalIdentityAnalytics);
  }
}
