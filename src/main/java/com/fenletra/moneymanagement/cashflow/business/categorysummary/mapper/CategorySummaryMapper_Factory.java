/*
 * Builds CategorySummaryMapper objects for Dagger from a TransactionCategoriesSwitch and a
 * TransactionCategoriesManager. The factory keeps a provider for each; get() reads both and passes
 * them to newInstance, which calls the mapper's constructor with the switch first and the manager
 * second. create() wraps the two providers in a new factory, and newInstance can build a mapper
 * from values already in hand.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch;

public final class CategorySummaryMapper_Factory implements Factory<CategorySummaryMapper> {
  private final Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  public CategorySummaryMapper_Factory(
      Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.transactionCategoriesSwitchProvider = transactionCategoriesSwitchProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  @Override
  public CategorySummaryMapper get() {
    // Both providers are read on each get(), so every call constructs a separate mapper.
    return newInstance(transactionCategoriesSwitchProvider.get(), transactionCategoriesManagerProvider.get());
  }

  public static CategorySummaryMapper_Factory create(
      Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new CategorySummaryMapper_Factory(transactionCategoriesSwitchProvider, transactionCategoriesManagerProvider);
  }

  /**
   * Takes plain dependencies rather than providers, so nothing is resolved lazily here.
   */
  public static CategorySummaryMapper newInstance(TransactionCategoriesSwitch transactionCategoriesSwitch,
      TransactionCategoriesManager transactionCategoriesManager) {
    return new CategorySummaryMapper(transactionCategoriesSwitch, transactionCategoriesManager);
  }
}
