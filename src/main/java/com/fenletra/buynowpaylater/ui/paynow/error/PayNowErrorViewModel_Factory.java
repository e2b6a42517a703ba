/*
 * Supplies PayNowErrorViewModel to Dagger. On each get, it pulls the fragment arguments, accounts
 * model, pay-now model and analytics from their providers, then passes them to the constructor in
 * that order. create builds the factory from providers. newInstance is the direct path when the
 * four values are already at hand.
 */
package com.fenletra.buynowpaylater.ui.paynow.error;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel;
import com.fenletra.buynowpaylater.ui.analytics.PayNowErrorAnalytics;

public final class PayNowErrorViewModel_Factory implements Factory<PayNowErrorViewModel> {
  private final Provider<PayNowErrorFragmentArgs> argumentsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<PayNowModel> payNowModelProvider;

  private final Provider<PayNowErrorAnalytics> analyticsProvider;

  public PayNowErrorViewModel_Factory(Provider<PayNowErrorFragmentArgs> argumentsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<PayNowModel> payNowModelProvider,
      Provider<PayNowErrorAnalytics> analyticsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.payNowModelProvider = payNowModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayNowErrorViewModel get() {
    // The arguments come from a provider rather than a fixed value. Each view model therefore gets
    // whatever PayNowErrorFragmentArgs that provider yields at creation time, such as the object
    // PayNowErrorModule_ProvidePayNowErrorArgumentsFactory builds from a SavedStateHandle.
    return newInstance(argumentsProvider.get(), accountsModelProvider.get(), payNowModelProvider.get(), analyticsProvider.get());
  }

  public static PayNowErrorViewModel_Factory create(
      Provider<PayNowErrorFragmentArgs> argumentsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<PayNowModel> payNowModelProvider,
      Provider<PayNowErrorAnalytics> analyticsProvider) {
    return new PayNowErrorViewModel_Factory(argumentsProvider, accountsModelProvider, payNowModelProvider, analyticsProvider);
  }

  public static PayNowErrorViewModel newInstance(PayNowErrorFragmentArgs arguments,
      AccountsModel accountsModel, PayNowModel payNowModel, PayNowErrorAnalytics analytics) {
    return new PayNowErrorViewModel(arguments, accountsModel, payNowModel, analytics);
  }
}
