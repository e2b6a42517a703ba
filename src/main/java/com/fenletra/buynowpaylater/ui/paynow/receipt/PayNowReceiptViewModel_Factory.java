/*
 * Builds PayNowReceiptViewModel for the dependency graph. The seven providers are stored
 * unresolved at construction. Each get() asks every provider for a value in constructor order and
 * passes the values to newInstance. create is the static entry for building the factory, and
 * newInstance lets callers construct the view model directly from values they already hold.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel;
import com.fenletra.buynowpaylater.business.paynow.receipt.PayNowReceiptModel;
import com.fenletra.buynowpaylater.ui.analytics.PaymentReceiptAnalytics;
import com.fenletra.buynowpaylater.ui.paynow.receipt.util.PayNowReceiptMapper;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class PayNowReceiptViewModel_Factory implements Factory<PayNowReceiptViewModel> {
  /**
   * Held as providers rather than values, so building the factory resolves nothing; whether two
   * view models share an instance depends on each binding's scope.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Same type that PayNowReceiptModule_ProvidePayNowReceiptArgumentsFactory produces from a
   * SavedStateHandle.
   */
  private final Provider<PayNowReceiptFragmentArgs> argumentsProvider;

  private final Provider<PayNowReceiptModel> receiptModelProvider;

  private final Provider<PayNowReceiptMapper> mapperProvider;

  private final Provider<PaymentReceiptAnalytics> analyticsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<PayNowModel> payNowModelProvider;

  public PayNowReceiptViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<PayNowReceiptFragmentArgs> argumentsProvider,
      Provider<PayNowReceiptModel> receiptModelProvider,
      Provider<PayNowReceiptMapper> mapperProvider,
      Provider<PaymentReceiptAnalytics> analyticsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<PayNowModel> payNowModelProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.argumentsProvider = argumentsProvider;
    this.receiptModelProvider = receiptModelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.payNowModelProvider = payNowModelProvider;
  }

  @Override
  public PayNowReceiptViewModel get() {
    return newInstance(dispatcherProvider.get(), argumentsProvider.get(), receiptModelProvider.get(), mapperProvider.get(), analyticsProvider.get(), accountsModelProvider.get(), payNowModelProvider.get());
  }

  public static PayNowReceiptViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<PayNowReceiptFragmentArgs> argumentsProvider,
      Provider<PayNowReceiptModel> receiptModelProvider,
      Provider<PayNowReceiptMapper> mapperProvider,
      Provider<PaymentReceiptAnalytics> analyticsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<PayNowModel> payNowModelProvider) {
    return new PayNowReceiptViewModel_Factory(dispatcherProvider, argumentsProvider, receiptModelProvider, mapperProvider, analyticsProvider, accountsModelProvider, payNowModelProvider);
  }

  /**
   * Values are passed positionally, so this parameter order must match the PayNowReceiptViewModel
   * constructor exactly.
   */
  public static PayNowReceiptViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      PayNowReceiptFragmentArgs arguments, PayNowReceiptModel receiptModel,
      PayNowReceiptMapper mapper, PaymentReceiptAnalytics analytics, AccountsModel accountsModel,
      PayNowModel payNowModel) {
    return new PayNowReceiptViewModel(dispatcherProvider, arguments, receiptModel, mapper, analytics, accountsModel, payNowModel);
  }
}
