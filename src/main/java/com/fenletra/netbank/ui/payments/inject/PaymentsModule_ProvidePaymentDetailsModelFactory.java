/*
 * Assembles a PaymentDetailsModel from seven dependencies: payments repository, payment utilities,
 * customer info, data storage, Gson, an accounts balance-change lifetime and a payments cache. It
 * passes them to PaymentsModule.INSTANCE.providePaymentDetailsModel. The constructor, create() and
 * both provide paths keep the seven in the same fixed order. Each of the seven types differs, so
 * an argument out of place in any of these signatures fails to compile rather than passing the
 * wrong value.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.feature.PaymentsCache;
import com.fenletra.netbank.ui.payments.PaymentUtils;
import com.fenletra.netbank.ui.payments.paymentdetails.PaymentDetailsModel;
import com.fenletra.repository.payments.PaymentsRepository;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class PaymentsModule_ProvidePaymentDetailsModelFactory implements Factory<PaymentDetailsModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  /**
   * PaymentsModule_ProvidePaymentDetailsUtilsFactory, in this package, produces this same
   * PaymentUtils type from providePaymentDetailsUtils.
   */
  private final Provider<PaymentUtils> paymentUtilsProvider;

  private final Provider<CustomerInfoContract> customerInfoProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  public PaymentsModule_ProvidePaymentDetailsModelFactory(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<PaymentUtils> paymentUtilsProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<DataStorage> dataStorageProvider, Provider<Gson> gsonProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.gsonProvider = gsonProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public PaymentDetailsModel get() {
    // All seven providers are resolved in field order before the module method runs. An exception
    // from any of them stops the model from being created, and the module method is not reached.
    return providePaymentDetailsModel(paymentsRepositoryProvider.get(), paymentUtilsProvider.get(), customerInfoProvider.get(), dataStorageProvider.get(), gsonProvider.get(), accountsBalanceChangeLifetimeProvider.get(), paymentsCacheProvider.get());
  }

  public static PaymentsModule_ProvidePaymentDetailsModelFactory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<PaymentUtils> paymentUtilsProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<DataStorage> dataStorageProvider, Provider<Gson> gsonProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new PaymentsModule_ProvidePaymentDetailsModelFactory(paymentsRepositoryProvider, paymentUtilsProvider, customerInfoProvider, dataStorageProvider, gsonProvider, accountsBalanceChangeLifetimeProvider, paymentsCacheProvider);
  }

  /**
   * The parameter names paymentsUtils, changeLifeTime and cache differ from the field names but
   * match by position: the second argument is the PaymentUtils, the sixth the balance-change
   * lifetime and the seventh the cache.
   */
  public static PaymentDetailsModel providePaymentDetailsModel(
      PaymentsRepository paymentsRepository, PaymentUtils paymentsUtils,
      CustomerInfoContract customerInfo, DataStorage dataStorage, Gson gson,
      AccountsBalanceChangeLifetime changeLifeTime, PaymentsCache cache) {
    // Throws NullPointerException if the module returns null, so an injected PaymentDetailsModel
    // reference is never null.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.providePaymentDetailsModel(paymentsRepository, paymentsUtils, customerInfo, dataStorage, gson, changeLifeTime, cache));
  }
}
