/*
 * Builds DepositToSomeoneViewModel instances for dependency injection. Four providers are kept
 * from construction: the address book model, analytics, the transactions model and a UI flag. Each
 * get() call queries them in that order and hands the values to newInstance, which invokes the
 * view model constructor. create() is a static alias for the constructor, and newInstance can be
 * called with ready values to skip the providers.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.model.QrAddressBookModel;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag;

/**
 * A creation class of {@link DepositToSomeoneViewModel} for factory creation.
 */
public final class DepositToSomeoneViewModel_Factory implements Factory<DepositToSomeoneViewModel> {
  /**
   * Supplies the address book model, which is the first constructor argument.
   */
  private final Provider<QrAddressBookModel> qrAddressBookModelProvider;

  /**
   * Supplies the analytics object passed second.
   */
  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  /**
   * Supplies the transactions model passed third.
   */
  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  /**
   * Supplies the QRCardlessUIUpliftFlag passed last.
   */
  private final Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftFlagProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public DepositToSomeoneViewModel_Factory(
      Provider<QrAddressBookModel> qrAddressBookModelProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftFlagProvider) {
    this.qrAddressBookModelProvider = qrAddressBookModelProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrCardlessUIUpliftFlagProvider = qrCardlessUIUpliftFlagProvider;
  }

  @Override
  public DepositToSomeoneViewModel get() {
    // Queries all four providers on every call, so each call returns a new view model; if any
    // provider throws, the constructor is never reached.
    return newInstance(qrAddressBookModelProvider.get(), qrTransactionAnalyticsProvider.get(), qrCodeTransactionsModelProvider.get(), qrCardlessUIUpliftFlagProvider.get());
  }

  /**
   * Create a factory of {@link DepositToSomeoneViewModel}.
   *
   * @return the factory {@link DepositToSomeoneViewModel_Factory};
   */
  public static DepositToSomeoneViewModel_Factory create(
      Provider<QrAddressBookModel> qrAddressBookModelProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftFlagProvider) {
    // Each call creates a separate factory, with no caching.
    return new DepositToSomeoneViewModel_Factory(qrAddressBookModelProvider, qrTransactionAnalyticsProvider, qrCodeTransactionsModelProvider, qrCardlessUIUpliftFlagProvider);
  }

  /**
   * Instantiate an injected {@link DepositToSomeoneViewModel}.
   *
   * @return the injected view model {@link DepositToSomeoneViewModel};
   */
  public static DepositToSomeoneViewModel newInstance(QrAddressBookModel qrAddressBookModel,
      QrTransactionAnalytics qrTransactionAnalytics,
      QrCodeTransactionsModel qrCodeTransactionsModel,
      QRCardlessUIUpliftFlag qrCardlessUIUpliftFlag) {
    // Forwards the values unchanged; the order must follow the view model constructor's
    // parameters.
    return new DepositToSomeoneViewModel(qrAddressBookModel, qrTransactionAnalytics, qrCodeTransactionsModel, qrCardlessUIUpliftFlag);
  }
}
