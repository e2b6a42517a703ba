package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

/**
 * Builds the TransferBucket from nine dependencies covering contacts, payments, BPAY, bills,
 * customer info, accounts and two cache lifetimes. It is a direct dependency of the
 * TransferManager factory.
 */
public final class AppModule_ProvideTransferBucketFactory implements d_2<TransferBucket> {
  private final AppModule module;

  private final h_2<ContactsService> contactServiceProvider;

  private final h_2<PayAccountService> payAccountServiceProvider;

  private final h_2<BpayService> bpayServiceProvider;

  private final h_2<BillsService> billsServiceProvider;

  private final h_2<CustomerInfo> customerInfoProvider;

  private final h_2<AccountsModel> accountsModelProvider;

  private final h_2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final h_2<BillsCache> billsCacheProvider;

  private final h_2<BillsCacheLifetime> billsCacheLifetimeProvider;

  /**
   * The constructor only stores the providers. None of them is invoked until get() runs, so
   * building the factory does not create any of the services.
   */
  public AppModule_ProvideTransferBucketFactory(AppModule module,
      h_2<ContactsService> contactServiceProvider,
      h_2<PayAccountService> payAccountServiceProvider,
      h_2<BpayService> bpayServiceProvider, h_2<BillsService> billsServiceProvider,
      h_2<CustomerInfo> customerInfoProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      h_2<BillsCache> billsCacheProvider,
      h_2<BillsCacheLifetime> billsCacheLifetimeProvider) {
    this.module = module;
    this.contactServiceProvider = contactServiceProvider;
    this.payAccountServiceProvider = payAccountServiceProvider;
    this.bpayServiceProvider = bpayServiceProvider;
    this.billsServiceProvider = billsServiceProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.billsCacheProvider = billsCacheProvider;
    this.billsCacheLifetimeProvider = billsCacheLifetimeProvider;
  }

  @Override
  public TransferBucket get() {
    // All nine providers are read on each get(), in the same order as the constructor parameters.
    // That order must match the parameter order of provideTransferBucket.
    return provideTransferBucket(module, contactServiceProvider.get(), payAccountServiceProvider.get(), bpayServiceProvider.get(), billsServiceProvider.get(), customerInfoProvider.get(), accountsModelProvider.get(), accountsBalanceChangeLifetimeProvider.get(), billsCacheProvider.get(), billsCacheLifetimeProvider.get());
  }

  /**
   * Takes exactly the parameters of the constructor, in the same order. Adding a dependency means
   * updating the fields, the constructor, create, get and the static method together.
   */
  public static AppModule_ProvideTransferBucketFactory create(AppModule module,
      h_2<ContactsService> contactServiceProvider,
      h_2<PayAccountService> payAccountServiceProvider,
      h_2<BpayService> bpayServiceProvider, h_2<BillsService> billsServiceProvider,
      h_2<CustomerInfo> customerInfoProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      h_2<BillsCache> billsCacheProvider,
      h_2<BillsCacheLifetime> billsCacheLifetimeProvider) {
    return new AppModule_ProvideTransferBucketFactory(module, contactServiceProvider, payAccountServiceProvider, bpayServiceProvider, billsServiceProvider, customerInfoProvider, accountsModelProvider, accountsBalanceChangeLifetimeProvider, billsCacheProvider, billsCacheLifetimeProvider);
  }

  /**
   * The static form lets callers pass already-resolved instances without going through providers.
   * Arguments are forwarded to the module unchanged.
   */
  public static TransferBucket provideTransferBucket(AppModule instance,
      ContactsService contactsService, PayAccountService payAccountService,
      BpayService bpayService, BillsService billsService, CustomerInfo customerInfo,
      AccountsModel accountsModel,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime, BillsCache billsCache,
      BillsCacheLifetime billsCacheLifetime) {
    return g_2.f(instance.provideTransferBucket(contactsService, payAccountService, bpayService, billsService, customerInfo, accountsModel, accountsBalanceChangeLifetime, billsCache, billsCacheLifetime));
  }
}
