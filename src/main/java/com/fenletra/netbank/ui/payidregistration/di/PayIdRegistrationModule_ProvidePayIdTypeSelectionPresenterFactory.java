/*
 * Supplies a PayIdTypeSelectionPresenter to Dagger. It resolves an analytics helper and a
 * registration model through two stored providers at get() time and passes them, in that order, to
 * the module's provide method. A null presenter from the module is rejected instead of being
 * returned.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;
import com.fenletra.netbank.ui.payidregistration.typeselection.PayIdTypeSelectionPresenter;

public final class PayIdRegistrationModule_ProvidePayIdTypeSelectionPresenterFactory implements Factory<PayIdTypeSelectionPresenter> {
  /**
   * Both providers are only read in get(). The factory itself holds no presenter, so repeated
   * get() calls go through the providers and the module each time.
   */
  private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

  private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

  public PayIdRegistrationModule_ProvidePayIdTypeSelectionPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
    this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
    this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
  }

  @Override
  public PayIdTypeSelectionPresenter get() {
    // The analytics provider is queried first. An exception there stops the model provider from
    // being called at all.
    return providePayIdTypeSelectionPresenter(payIdRegistrationAnalyticsProvider.get(), payIdRegistrationModelProvider.get());
  }

  public static PayIdRegistrationModule_ProvidePayIdTypeSelectionPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
    return new PayIdRegistrationModule_ProvidePayIdTypeSelectionPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
  }

  /**
   * Callable without a factory when both objects are already available. checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static PayIdTypeSelectionPresenter providePayIdTypeSelectionPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
    return Preconditions.checkNotNull(PayIdRegistrationModule.INSTANCE.providePayIdTypeSelectionPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
  }
}
