/*
 * Supplies the CategoryDrillDownFactory binding from
 * CategoryDrillDownModule.provideCategoryDrillDownFactory. get() resolves a
 * CategoryDrillDownPageFactory from its provider and passes it, together with the stored module,
 * to the static helper, which calls the module and checks the result for null.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownFactory;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownPageFactory;

public final class CategoryDrillDownModule_ProvideCategoryDrillDownFactoryFactory implements
                                                                            Factory<CategoryDrillDownFactory> {
  private final CategoryDrillDownModule module;

  /**
   * Resolved on each get() call; its scope decides whether the module receives the same page
   * factory each time.
   */
  private final Provider<CategoryDrillDownPageFactory> factoryProvider;

  public CategoryDrillDownModule_ProvideCategoryDrillDownFactoryFactory(CategoryDrillDownModule module,
      Provider<CategoryDrillDownPageFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CategoryDrillDownFactory get() {
    // Passes the stored module explicitly because the helper is static and also serves callers
    // without a factory instance.
    return provideCategoryDrillDownFactory(module, factoryProvider.get());
  }

  public static CategoryDrillDownModule_ProvideCategoryDrillDownFactoryFactory create(
      CategoryDrillDownModule module,
      Provider<CategoryDrillDownPageFactory> factoryProvider) {
    return new CategoryDrillDownModule_ProvideCategoryDrillDownFactoryFactory(module, factoryProvider);
  }

  public static CategoryDrillDownFactory provideCategoryDrillDownFactory(
      CategoryDrillDownModule instance, CategoryDrillDownPageFactory categoryDrillDownPageFactory) {
    // A null from the module method makes checkNotNull throw a NullPointerException instead of
    // returning null to the caller.
    return Preconditions.checkNotNull(instance.provideCategoryDrillDownFactory(categoryDrillDownPageFactory));
  }
}
