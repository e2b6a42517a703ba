/*
 * Produces SpendLimitModel objects for Dagger: get() fetches a spend-limit repository, a
 * CategoryBudgetSwitch and a TransactionCategoriesManager from three providers. It hands them
 * through newInstance to the SpendLimitModel constructor. The providers are kept from construction
 * onward and are only resolved inside get().
 */
package com.fenletra.categorybudget.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch;
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

public final class SpendLimitModel_Factory implements Factory<SpendLimitModel> {
  private final Provider<CategorySpendLimitRepository> repositoryProvider;

  /**
   * Supplies the CategoryBudgetSwitch that SpendLimitModel receives next to the repository.
   */
  private final Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider;

  private final Provider<TransactionCategoriesManager>
      transactionCategoriesManagerProvider;

  @Override
  public SpendLimitModel get() {
    // Each call resolves all three providers again, in the order repository, switch, categories
    // manager, which is the order the SpendLimitModel constructor takes.
    return newInstance(repositoryProvider.get(), categoryBudgetSwitchProvider.get(), transactionCategoriesManagerProvider.get());
  }

  public SpendLimitModel_Factory(Provider<CategorySpendLimitRepository> repositoryProvider,
      Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.categoryBudgetSwitchProvider = categoryBudgetSwitchProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  public static SpendLimitModel_Factory create(
      Provider<CategorySpendLimitRepository> repositoryProvider,
      Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new SpendLimitModel_Factory(repositoryProvider, categoryBudgetSwitchProvider, transactionCategoriesManagerProvider);
  }

  /**
   * The switch arrives as cbs and is passed on unchanged as the constructor's second argument.
   */
  public static SpendLimitModel newInstance(CategorySpendLimitRepository repository,
      CategoryBudgetSwitch cbs, TransactionCategoriesManager transactionCategoriesManager) {
    return new SpendLimitModel(repository,cbs, transactionCategoriesManager);
  }
}
