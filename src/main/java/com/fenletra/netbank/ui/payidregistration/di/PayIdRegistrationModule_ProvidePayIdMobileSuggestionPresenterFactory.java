/*
 * Supplies a PayIdMobileSuggestionPresenter to Dagger by fetching an analytics helper and a
 * registration model from two stored providers and passing both to the module's provide method.
 * The constructor only stores the providers. Nothing is resolved until get() runs, so both
 * providers must be usable by then. A null result from the module is rejected rather than passed
 * on.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdMobileSuggestionPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdMobileSuggestionPresenterFactory implements Factory<PayIdMobileSuggestionPresenter> {
  /**
   * Read only inside get(), so each call resolves the dependency again through this provider.
   * Whether it returns a shared or a fresh object depends on the provider, not on this class.
   */
  private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

  private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

  public PayIdRegistrationModule_ProvidePayIdMobileSuggestionPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
    this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
    this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
  }

  @Override
  public PayIdMobileSuggestionPresenter get() {
    // Java evaluates arguments left to right, so the analytics provider is queried before the
    // model provider, and a failure in the first stops the second from running.
    return providePayIdMobileSuggestionPresenter(payIdRegistrationAnalyticsProvider.get(), payIdRegistrationModelProvider.get());
  }

  public static PayIdRegistrationModule_ProvidePayIdMobileSuggestionPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
    return new PayIdRegistrationModule_ProvidePayIdMobileSuggestionPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
  }

  /**
   * Static, so callers that already hold both objects can build the presenter without a factory
   * instance. Preconditions.checkNotNull throws NullPointerException if the module returns null.
   */
  public static PayIdMobileSuggestionPresenter providePayIdMobileSuggestionPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
    return Preconditions.checkNotNull(PayIdRegistrationModule.INSTANCE.providePayIdMobileSuggestionPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
  }
}
