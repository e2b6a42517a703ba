/*
 * Dagger factory that builds a ConsentDetailViewModel from a ConsentModel, a SavedStateHandle and
 * ConsentAnalytics. get resolves each dependency from its provider and passes all three to
 * newInstance, which calls the view model's constructor. create bundles the three providers into a
 * new factory. Each get produces a separate view model instance.
 */
package com.fenletra.consent.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.consent.business.ConsentModel;
import com.fenletra.consent.ui.analytics.ConsentAnalytics;

public final class ConsentDetailViewModel_Factory implements Factory<ConsentDetailViewModel> {
  /**
   * Despite the "user" prefix, this provider supplies a plain ConsentModel, which becomes the view
   * model's first constructor argument.
   */
  private final Provider<ConsentModel> userConsentModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConsentAnalytics> consentAnalyticsProvider;

  public ConsentDetailViewModel_Factory(Provider<ConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConsentAnalytics> consentAnalyticsProvider) {
    this.userConsentModelProvider = userConsentModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.consentAnalyticsProvider = consentAnalyticsProvider;
  }

  @Override
  public ConsentDetailViewModel get() {
    // Dependencies are resolved in constructor order (model, saved state, analytics) on every
    // call, with nothing cached here.
    return newInstance(userConsentModelProvider.get(), savedStateHandleProvider.get(), consentAnalyticsProvider.get());
  }

  public static ConsentDetailViewModel_Factory create(
      Provider<ConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConsentAnalytics> consentAnalyticsProvider) {
    return new ConsentDetailViewModel_Factory(userConsentModelProvider, savedStateHandleProvider, consentAnalyticsProvider);
  }

  /**
   * Argument order must match ConsentDetailViewModel's constructor; there are no checks here, so
   * any null is passed straight through.
   */
  public static ConsentDetailViewModel newInstance(ConsentModel userConsentModel,
      SavedStateHandle savedStateHandle, ConsentAnalytics consentAnalytics) {
    return new ConsentDetailViewModel(userConsentModel, savedStateHandle, consentAnalytics);
  }
}
