package com.fenletra.categorybudget.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch;
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

/**
 * Builds a SpendLimitModel from three providers; each get() resolves all three and creates a new
 * model rather than caching one.
 */
public final class SpendLimitModel_Factory implements d_2<SpendLimitModel> {
  private final h_2<CategorySpendLimitRepository> repositoryProvider;

  private final h_2<CategoryBudgetSwitch> categoryBudgetSwitchProvider;

  private final h_2<TransactionCategoriesManager>
      transactionCategoriesManagerProvider;

  @Override
  public SpendLimitModel get() {
    // Providers are read in constructor order: repository, budget switch, then categories manager,
    // matching the SpendLimitModel constructor.
    return newInstance(repositoryProvider.get(), categoryBudgetSwitchProvider.get(), transactionCategoriesManagerProvider.get());
  }

  public SpendLimitModel_Factory(h_2<CategorySpendLimitRepository> repositoryProvider,
      h_2<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      h_2<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.categoryBudgetSwitchProvider = categoryBudgetSwitchProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  public static SpendLimitModel_Factory create(
      h_2<CategorySpendLimitRepository> repositoryProvider,
      h_2<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      h_2<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new SpendLimitModel_Factory(repositoryProvider, categoryBudgetSwitchProvider, transactionCategoriesManagerProvider);
  }

  /**
   * Constructs the model from existing instances; cbs is the CategoryBudgetSwitch passed straight
   * through to SpendLimitModel.
   */
  public static SpendLimitModel newInstance(CategorySpendLimitRepository repository,
      CategoryBudgetSwitch cbs, TransactionCategoriesManager transactionCategoriesManager) {
    return new SpendLimitModel(repository,cbs, transactionCategoriesManager);
  }
}
