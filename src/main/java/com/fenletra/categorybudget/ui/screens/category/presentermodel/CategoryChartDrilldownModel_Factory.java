/*
 * Creates CategoryChartDrilldownModel instances for Dagger, the same type the drilldown presenter
 * factory requests through its model provider. Four providers, for the category model, a coroutine
 * dispatcher source, the category budget switch and the transaction categories manager, are stored
 * by create, resolved by get and passed to newInstance, which calls the model's constructor in
 * that same order.
 */
package com.fenletra.categorybudget.ui.screens.category.presentermodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.business.CategoryModel;
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class CategoryChartDrilldownModel_Factory implements Factory<CategoryChartDrilldownModel> {
  private final Provider<CategoryModel> modelProvider;

  /**
   * Holds a provider of CoroutinesDispatcherProvider, so calling get on it yields the dispatcher
   * source object itself, not a dispatcher.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  public CategoryChartDrilldownModel_Factory(
      Provider<CategoryModel> modelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.modelProvider = modelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.categoryBudgetSwitchProvider = categoryBudgetSwitchProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  @Override
  public CategoryChartDrilldownModel get() {
    // Each call resolves the four providers afresh and returns a new model, so any sharing of the
    // category model or manager comes from how their providers are bound.
    return newInstance(
        modelProvider.get(),
        dispatcherProvider.get(),
        categoryBudgetSwitchProvider.get(),
        transactionCategoriesManagerProvider.get());
  }

  public static CategoryChartDrilldownModel_Factory create(
      Provider<CategoryModel> modelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new CategoryChartDrilldownModel_Factory(
        modelProvider,
        dispatcherProvider,
        categoryBudgetSwitchProvider,
        transactionCategoriesManagerProvider);
  }

  /**
   * The parameter named dispatcherProvider here is a plain CoroutinesDispatcherProvider value, not
   * a Dagger provider, unlike the field of the same name.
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
