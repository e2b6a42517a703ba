/*
 * Builds TransactionDetailsDomainMapper objects for Dagger from a provider of the categories
 * manager and a provider of the merchant-logo flag. The constructor or create stores both
 * providers, and each get call asks each provider for a current value and hands the pair to
 * newInstance, which calls the mapper's constructor.
 */
package com.fenletra.transactions.details.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.transactions.details.business.flag.EnrichedTransactionsMerchantLogoFlag;

public final class TransactionDetailsDomainMapper_Factory implements Factory<TransactionDetailsDomainMapper> {
  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider<EnrichedTransactionsMerchantLogoFlag> merchantLogoFlagProvider;

  public TransactionDetailsDomainMapper_Factory(
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<EnrichedTransactionsMerchantLogoFlag> merchantLogoFlagProvider) {
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    this.merchantLogoFlagProvider = merchantLogoFlagProvider;
  }

  @Override
  public TransactionDetailsDomainMapper get() {
    // Both providers are consulted on every call, the categories manager before the flag, and
    // newInstance always runs the constructor, so each get returns a newly built mapper.
    return newInstance(transactionCategoriesManagerProvider.get(), merchantLogoFlagProvider.get());
  }

  public static TransactionDetailsDomainMapper_Factory create(
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<EnrichedTransactionsMerchantLogoFlag> merchantLogoFlagProvider) {
    return new TransactionDetailsDomainMapper_Factory(transactionCategoriesManagerProvider, merchantLogoFlagProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a mapper without going through any
   * provider.
   */
  public static TransactionDetailsDomainMapper newInstance(
      TransactionCategoriesManager transactionCategoriesManager,
      EnrichedTransactionsMerchantLogoFlag merchantLogoFlag) {
    return new TransactionDetailsDomainMapper(transactionCategoriesManager, merchantLogoFlag);
  }
}
