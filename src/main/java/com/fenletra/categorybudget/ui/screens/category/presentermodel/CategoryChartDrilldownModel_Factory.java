package com.fenletra.categorybudget.ui.screens.category.presentermodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.categorybudget.business.CategoryModel;
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * Builds a CategoryChartDrilldownModel from four providers, each resolved on every get() call.
 */
public final class CategoryChartDrilldownModel_Factory implements d_2<CategoryChartDrilldownModel> {
  private final h_2<CategoryModel> modelProvider;

  private final h_2<CoroutinesDispatcherProvider> dispatcherProvider;

  private final h_2<CategoryBudgetSwitch> categoryBudgetSwitchProvider;

  private final h_2<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public CategoryChartDrilldownModel_Factory(
      h_2<CategoryModel> modelProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider,
      h_2<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      h_2<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.modelProvider = modelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.categoryBudgetSwitchProvider = categoryBudgetSwitchProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  /**
   * Each call resolves the providers and returns a new model.
   */
  @Override
  public CategoryChartDrilldownModel get() {
    // Order must match the model constructor: category model, dispatcher provider, budget switch,
    // transaction categories manager.
    return newInstance(
        modelProvider.get(),
        dispatcherProvider.get(),
        categoryBudgetSwitchProvider.get(),
        transactionCategoriesManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory.
   */
  public static CategoryChartDrilldownModel_Factory create(
      h_2<CategoryModel> modelProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider,
      h_2<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      h_2<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new CategoryChartDrilldownModel_Factory(
        modelProvider,
        dispatcherProvider,
        categoryBudgetSwitchProvider,
        transactionCategoriesManagerProvider);
  }

  /**
   * Builds the model from resolved dependencies. This uses CategoryBudgetSwitch, not the
   * CategorySpendLimitSwitch the presenters take.
   */
  public static CategoryChartDrilldownModel newInstance(
      CategoryModel model,
      CoroutinesDispatcherProvider dispatcherProvider,
      CategoryBudgetSwitch categoryBudgetSwitch,
      TransactionCategoriesManager transactionCategoriesManager) {
    return new CategoryChartDrilldownModel(
        model,
        dispatcherProvider,
        categoryBudgetSwitch,
        transactionCategoriesManager);
  }
}
