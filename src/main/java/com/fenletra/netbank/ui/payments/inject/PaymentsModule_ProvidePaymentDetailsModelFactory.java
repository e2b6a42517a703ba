package com.fenletra.netbank.ui.payments.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.feature.PaymentsCache;
import com.fenletra.netbank.ui.payments.PaymentUtils;
import com.fenletra.netbank.ui.payments.paymentdetails.PaymentDetailsModel;
import com.fenletra.repository.payments.PaymentsRepository;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

/**
 * Assembles PaymentDetailsModel from seven collaborators. No scoping is applied here: each get()
 * resolves all seven providers and builds a new model, so any state meant to be shared must live
 * in the injected collaborators such as the cache or storage, not the model.
 */
public final class PaymentsModule_ProvidePaymentDetailsModelFactory implements Factory<PaymentDetailsModel> {
  private final Provider2<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider2<PaymentUtils> paymentUtilsProvider;

  private final Provider2<CustomerInfoContract> customerInfoProvider;

  private final Provider2<DataStorage> dataStorageProvider;

  private final Provider2<Gson> gsonProvider;

  private final Provider2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider2<PaymentsCache> paymentsCacheProvider;

  /**
   * Constructor and create() take the providers in the same order; keep them aligned with the
   * module method's parameters when adding or reordering a dependency.
   */
  public PaymentsModule_ProvidePaymentDetailsModelFactory(
      Provider2<PaymentsRepository> paymentsRepositoryProvider,
      Provider2<PaymentUtils> paymentUtilsProvider,
      Provider2<CustomerInfoContract> customerInfoProvider,
      Provider2<DataStorage> dataStorageProvider, Provider2<Gson> gsonProvider,
      Provider2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider2<PaymentsCache> paymentsCacheProvider) {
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
    // Providers are resolved left to right in parameter order, so a failing provider stops the
    // later ones from being asked.
    return providePaymentDetailsModel(paymentsRepositoryProvider.get(), paymentUtilsProvider.get(), customerInfoProvider.get(), dataStorageProvider.get(), gsonProvider.get(), accountsBalanceChangeLifetimeProvider.get(), paymentsCacheProvider.get());
  }

  public static PaymentsModule_ProvidePaymentDetailsModelFactory create(
      Provider2<PaymentsRepository> paymentsRepositoryProvider,
      Provider2<PaymentUtils> paymentUtilsProvider,
      Provider2<CustomerInfoContract> customerInfoProvider,
      Provider2<DataStorage> dataStorageProvider, Provider2<Gson> gsonProvider,
      Provider2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider2<PaymentsCache> paymentsCacheProvider) {
    return new PaymentsModule_ProvidePaymentDetailsModelFactory(paymentsRepositoryProvider, paymentUtilsProvider, customerInfoProvider, dataStorageProvider, gsonProvider, accountsBalanceChangeLifetimeProvider, paymentsCacheProvider);
  }

  public static PaymentDetailsModel providePaymentDetailsModel(
      PaymentsRepository paymentsRepository, PaymentUtils paymentsUtils,
      CustomerInfoContract customerInfo, DataStorage dataStorage, Gson gson,
      AccountsBalanceChangeLifetime changeLifeTime, PaymentsCache cache) {
    // The module receives the cache and balance lifetime objects as resolved; a null model fails
    // here.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.providePaymentDetailsModel(paymentsRepository, paymentsUtils, customerInfo, dataStorage, gson, changeLifeTime, cache));
  }
}
