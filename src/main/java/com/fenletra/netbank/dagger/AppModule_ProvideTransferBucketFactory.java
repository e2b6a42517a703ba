/*
 * Turns AppModule.provideTransferBucket into a Factory of TransferBucket, built from nine
 * dependencies. They are the contacts, pay-account, Bpay and bills services, the customer info,
 * the accounts model with its balance-change lifetime, and a bills cache with its lifetime. The
 * constructor only stores the nine providers, and nothing is resolved until get() runs. get() then
 * pulls every dependency and forwards them all in one call to the module method, whose result must
 * not be null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

public final class AppModule_ProvideTransferBucketFactory implements Factory<TransferBucket> {
  private final AppModule module;

  /**
   * Each provider field matches one constructor parameter, is stored unchanged and is read only
   * inside get().
   */
  private final Provider<ContactsService> contactServiceProvider;

  private final Provider<PayAccountService> payAccountServiceProvider;

  private final Provider<BpayService> bpayServiceProvider;

  private final Provider<BillsService> billsServiceProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * This is passed right after the accounts model, as the module method's seventh dependency; how
   * the two interact is up to provideTransferBucket.
   */
  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<BillsCache> billsCacheProvider;

  /**
   * This is passed last, directly after the bills cache.
   */
  private final Provider<BillsCacheLifetime> billsCacheLifetimeProvider;

  public AppModule_ProvideTransferBucketFactory(AppModule module,
      Provider<ContactsService> contactServiceProvider,
      Provider<PayAccountService> payAccountServiceProvider,
      Provider<BpayService> bpayServiceProvider, Provider<BillsService> billsServiceProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<BillsCache> billsCacheProvider,
      Provider<BillsCacheLifetime> billsCacheLifetimeProvider) {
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
    // Arguments are evaluated left to right, so the providers are called in declaration order,
    // contacts first and the bills-cache lifetime last. If one throws, the later ones are never
    // requested and the module is not called. Every get() repeats all nine lookups and makes a new
    // module call.
    return provideTransferBucket(module, contactServiceProvider.get(), payAccountServiceProvider.get(), bpayServiceProvider.get(), billsServiceProvider.get(), customerInfoProvider.get(), accountsModelProvider.get(), accountsBalanceChangeLifetimeProvider.get(), billsCacheProvider.get(), billsCacheLifetimeProvider.get());
  }

  /**
   * This takes the same nine providers in the same order as the constructor. Every Provider type
   * differs, so a misordered argument fails to compile instead of silently swapping dependencies.
   */
  public static AppModule_ProvideTransferBucketFactory create(AppModule module,
      Provider<ContactsService> contactServiceProvider,
      Provider<PayAccountService> payAccountServiceProvider,
      Provider<BpayService> bpayServiceProvider, Provider<BillsService> billsServiceProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<BillsCache> billsCacheProvider,
      Provider<BillsCacheLifetime> billsCacheLifetimeProvider) {
    return new AppModule_ProvideTransferBucketFactory(module, contactServiceProvider, payAccountServiceProvider, bpayServiceProvider, billsServiceProvider, customerInfoProvider, accountsModelProvider, accountsBalanceChangeLifetimeProvider, billsCacheProvider, billsCacheLifetimeProvider);
  }

  public static TransferBucket provideTransferBucket(AppModule instance,
      ContactsService contactsService, PayAccountService payAccountService,
      BpayService bpayService, BillsService billsService, CustomerInfo customerInfo,
      AccountsModel accountsModel,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime, BillsCache billsCache,
      BillsCacheLifetime billsCacheLifetime) {
    // This static form serves callers that already hold all nine instances.
    // checkNotNullFromProvides throws NullPointerException on a null TransferBucket.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferBucket(contactsService, payAccountService, bpayService, billsService, customerInfo, accountsModel, accountsBalanceChangeLifetime, billsCache, billsCacheLifetime));
  }
}
