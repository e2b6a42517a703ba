/*
 * Builds CategoryModel objects for Dagger: get() takes one CategorySpendLimitRepository and one
 * TransactionCategoriesManager from the stored providers and passes them through newInstance to
 * the CategoryModel constructor.
 */
package com.fenletra.categorybudget.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

public final class CategoryModel_Factory implements Factory<CategoryModel> {
  private final Provider<CategorySpendLimitRepository> repositoryProvider;

  private final Provider<TransactionCategoriesManager>
      transactionCategoriesManagerProvider;

  /**
   * Both providers are queried again on every call, in constructor argument order. Whether the
   * same dependency objects are reused depends on how those providers were bound.
   */
  @Override
  public CategoryModel get() {
    return newInstance(repositoryProvider.get(), transactionCategoriesManagerProvider.get());
  }

  public CategoryModel_Factory(Provider<CategorySpendLimitRepository> repositoryProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  public static CategoryModel_Factory create(
      Provider<CategorySpendLimitRepository> repositoryProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new CategoryModel_Factory(repositoryProvider, transactionCategoriesManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. It skips the providers but builds
   * the model the same way get() does.
   */
  public static CategoryModel newInstance(CategorySpendLimitRepository repository,
      TransactionCategoriesManager transactionCategoriesManager) {
    return new CategoryModel(repository, transactionCategoriesManager);
  }
}
