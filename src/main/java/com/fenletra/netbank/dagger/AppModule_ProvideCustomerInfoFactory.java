/*
 * Assembles a CustomerInfo from thirteen collaborators: card and wealth caching, transaction,
 * scheduled-payment and bill-management services, a customer-details repository, a DataStorage, an
 * accounts model, an exception handler, a failure-message String, and bill and savings cache
 * settings. get() resolves every provider in declaration order and passes the values positionally
 * through the static provideCustomerInfo to AppModule.provideCustomerInfo, which must not return
 * null. The constructor and create take the same fourteen arguments, the module followed by the
 * thirteen providers, in the same order.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.helix.services.billmanagement.BillManagementService;
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsService;
import com.fenletra.helix.services.transactions.TransactionService;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.mywealth.interactors.WealthCacheManager;
import com.fenletra.netbank.repository.CardsRepositoryManager;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCacheLifetime;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideCustomerInfoFactory implements Factory<CustomerInfo> {
  private final AppModule module;

  /**
   * Each dependency is stored as a Provider rather than a value, so none is resolved until get()
   * is called.
   */
  private final Provider<CardsRepositoryManager> cardsRepositoryManagerProvider;

  private final Provider<WealthCacheManager> wealthCacheManagerProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<ScheduledPaymentsService> paymentsServiceProvider;

  private final Provider<BillManagementService> billManagementServiceProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  /**
   * The field and constructor call it appPreferencesProvider, while provideCustomerInfo names the
   * same value dataStorage; only its position and type link the two.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * A plain String provider; the binding behind it decides which text reaches provideCustomerInfo
   * as the tenth of the thirteen dependencies.
   */
  private final Provider<String> failedServerResponseMessageProvider;

  /**
   * The bills cache and its lifetime arrive through separate providers, so each is resolved
   * independently on every get().
   */
  private final Provider<BillsCache> billsCacheProvider;

  private final Provider<BillsCacheLifetime> billsCacheLifetimeProvider;

  /**
   * The last parameter in every list here, so it is also the last provider resolved in get().
   */
  private final Provider<IntelligentSavingsCacheLifetime> intelligentSavingsCacheLifetimeProvider;

  public AppModule_ProvideCustomerInfoFactory(
      AppModule module,
      Provider<CardsRepositoryManager> cardsRepositoryManagerProvider,
      Provider<WealthCacheManager> wealthCacheManagerProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<ScheduledPaymentsService> paymentsServiceProvider,
      Provider<BillManagementService> billManagementServiceProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<BillsCache> billsCacheProvider,
      Provider<BillsCacheLifetime> billsCacheLifetimeProvider,
      Provider<IntelligentSavingsCacheLifetime> intelligentSavingsCacheLifetimeProvider) {
    this.module = module;
    this.cardsRepositoryManagerProvider = cardsRepositoryManagerProvider;
    this.wealthCacheManagerProvider = wealthCacheManagerProvider;
    this.transactionServiceProvider = transactionServiceProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.billManagementServiceProvider = billManagementServiceProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
    this.billsCacheProvider = billsCacheProvider;
    this.billsCacheLifetimeProvider = billsCacheLifetimeProvider;
    this.intelligentSavingsCacheLifetimeProvider = intelligentSavingsCacheLifetimeProvider;
  }

  @Override
  public CustomerInfo get() {
    // All thirteen providers are resolved before the module runs, so each get() looks up every
    // dependency, and a provider that throws aborts the call before AppModule.provideCustomerInfo
    // is reached.
    return provideCustomerInfo(
        module,
        cardsRepositoryManagerProvider.get(),
        wealthCacheManagerProvider.get(),
        transactionServiceProvider.get(),
        paymentsServiceProvider.get(),
        billManagementServiceProvider.get(),
        customerDetailsRepositoryProvider.get(),
        appPreferencesProvider.get(),
        accountsModelProvider.get(),
        helixServiceExceptionHandlerProvider.get(),
        failedServerResponseMessageProvider.get(),
        billsCacheProvider.get(),
        billsCacheLifetimeProvider.get(),
        intelligentSavingsCacheLifetimeProvider.get());
  }

  public static AppModule_ProvideCustomerInfoFactory create(
      AppModule module,
      Provider<CardsRepositoryManager> cardsRepositoryManagerProvider,
      Provider<WealthCacheManager> wealthCacheManagerProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<ScheduledPaymentsService> paymentsServiceProvider,
      Provider<BillManagementService> billManagementServiceProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<BillsCache> billsCacheProvider,
      Provider<BillsCacheLifetime> billsCacheLifetimeProvider,
      Provider<IntelligentSavingsCacheLifetime> intelligentSavingsCacheLifetimeProvider) {
    // Every provider has a distinct declared type, so a misordered argument here fails to compile
    // rather than silently crossing dependencies.
    return new AppModule_ProvideCustomerInfoFactory(module, cardsRepositoryManagerProvider, wealthCacheManagerProvider, transactionServiceProvider, paymentsServiceProvider, billManagementServiceProvider, customerDetailsRepositoryProvider, appPreferencesProvider, accountsModelProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider, billsCacheProvider, billsCacheLifetimeProvider, intelligentSavingsCacheLifetimeProvider);
  }

  public static CustomerInfo provideCustomerInfo(
      AppModule instance,
      CardsRepositoryManager cardsRepositoryManager,
      WealthCacheManager wealthCacheManager,
      TransactionService transactionService,
      ScheduledPaymentsService paymentsService,
      BillManagementService billManagementService,
      CustomerDetailsRepository customerDetailsRepository,
      DataStorage dataStorage,
      AccountsModel accountsModel,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage,
      BillsCache billsCache,
      BillsCacheLifetime billsCacheLifetime,
      IntelligentSavingsCacheLifetime intelligentSavingsCacheLifetime) {
    // Passes the thirteen values to the module in the order they arrive, and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideCustomerInfo(cardsRepositoryManager, wealthCacheManager, transactionService, paymentsService, billManagementService, customerDetailsRepository, dataStorage, accountsModel, helixServiceExceptionHandler, failedServerResponseMessage, billsCache, billsCacheLifetime, intelligentSavingsCacheLifetime));
  }
}
