/*
 * Creates TransactionReceiptPageModel instances for Dagger from five providers: the domain mapper,
 * the legacy and current transaction details services, the transactions switch and the business
 * transaction preferences repository. The constructor and the static create only store these
 * providers, while get resolves all five and forwards them to newInstance, which calls the page
 * model constructor.
 */
package com.fenletra.transactions.details.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.api.TransactionsSwitch;
import com.fenletra.businesscashflow.data.repository.transaction.TransactionPreferencesRepository;
import com.fenletra.transactions.details.business.mapper.TransactionDetailsDomainMapper;
import com.fenletra.transactions.details.data.service.LegacyTransactionDetailsService;
import com.fenletra.transactions.details.data.service.TransactionDetailsService;

public final class TransactionReceiptPageModel_Factory implements Factory<TransactionReceiptPageModel> {
  private final Provider<TransactionDetailsDomainMapper> mapperProvider;

  /**
   * Held alongside the current details service so the page model receives both the legacy and the
   * current service.
   */
  private final Provider<LegacyTransactionDetailsService> legacyTransactionDetailsServiceProvider;

  private final Provider<TransactionDetailsService> transactionDetailsServiceProvider;

  private final Provider<TransactionsSwitch> transactionsSwitchProvider;

  /**
   * Source of business transaction preferences, passed as the last argument to the page model
   * constructor.
   */
  private final Provider<TransactionPreferencesRepository> businessTransactionPreferencesRepositoryProvider;

  public TransactionReceiptPageModel_Factory(Provider<TransactionDetailsDomainMapper> mapperProvider,
      Provider<LegacyTransactionDetailsService> legacyTransactionDetailsServiceProvider,
      Provider<TransactionDetailsService> transactionDetailsServiceProvider,
      Provider<TransactionsSwitch> transactionsSwitchProvider,
      Provider<TransactionPreferencesRepository> businessTransactionPreferencesRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.legacyTransactionDetailsServiceProvider = legacyTransactionDetailsServiceProvider;
    this.transactionDetailsServiceProvider = transactionDetailsServiceProvider;
    this.transactionsSwitchProvider = transactionsSwitchProvider;
    this.businessTransactionPreferencesRepositoryProvider = businessTransactionPreferencesRepositoryProvider;
  }

  @Override
  public TransactionReceiptPageModel get() {
    // Providers are resolved left to right in constructor parameter order, mapper first and
    // preferences repository last, and every call builds a new page model. Because each argument
    // has a distinct type, putting one in the wrong slot fails to compile instead of silently
    // mixing up dependencies.
    return newInstance(mapperProvider.get(), legacyTransactionDetailsServiceProvider.get(), transactionDetailsServiceProvider.get(), transactionsSwitchProvider.get(), businessTransactionPreferencesRepositoryProvider.get());
  }

  public static TransactionReceiptPageModel_Factory create(
      Provider<TransactionDetailsDomainMapper> mapperProvider,
      Provider<LegacyTransactionDetailsService> legacyTransactionDetailsServiceProvider,
      Provider<TransactionDetailsService> transactionDetailsServiceProvider,
      Provider<TransactionsSwitch> transactionsSwitchProvider,
      Provider<TransactionPreferencesRepository> businessTransactionPreferencesRepositoryProvider) {
    return new TransactionReceiptPageModel_Factory(mapperProvider, legacyTransactionDetailsServiceProvider, transactionDetailsServiceProvider, transactionsSwitchProvider, businessTransactionPreferencesRepositoryProvider);
  }

  /**
   * Builds the page model directly from already resolved dependencies, using the same
   * five-argument order as the constructor.
   */
  public static TransactionReceiptPageModel newInstance(
      TransactionDetailsDomainMapper mapper,
      LegacyTransactionDetailsService legacyTransactionDetailsService,
      TransactionDetailsService transactionDetailsService,
      TransactionsSwitch transactionsSwitch,
      TransactionPreferencesRepository businessTransactionPreferencesRepository) {
    return new TransactionReceiptPageModel(mapper, legacyTransactionDetailsService, transactionDetailsService, transactionsSwitch, businessTransactionPreferencesRepository);
  }
}
