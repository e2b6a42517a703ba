package com.fenletra.categorybudget.business.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.categorybudget.business.cache.CategoryBudgetCycleAlignedDataCacheInvalidator;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator;

/**
 * Supplies the shared CycleAlignedDataCacheInvalidator type by delegating to
 * CacheInvalidatorModule, so callers receive the category budget invalidator through that
 * interface type.
 */
public final class CacheInvalidatorModule_ProvideCategoryBudgetCycleAlignedDataCacheInvalidatorFactory implements d_2<CycleAlignedDataCacheInvalidator> {
  private final CacheInvalidatorModule module;

  private final h_2<CategoryBudgetCycleAlignedDataCacheInvalidator> invalidatorProvider;

  @Override
  public CycleAlignedDataCacheInvalidator get() {
    // The module instance held here is reused on every call; only the invalidator is taken fresh
    // from its provider.
    return provideCategoryBudgetCycleAlignedDataCacheInvalidator(module, invalidatorProvider.get());
  }

  public CacheInvalidatorModule_ProvideCategoryBudgetCycleAlignedDataCacheInvalidatorFactory(
      CacheInvalidatorModule module,
      h_2<CategoryBudgetCycleAlignedDataCacheInvalidator> invalidatorProvider) {
    this.module = module;
    this.invalidatorProvider = invalidatorProvider;
  }

  public static CacheInvalidatorModule_ProvideCategoryBudgetCycleAlignedDataCacheInvalidatorFactory create(
      CacheInvalidatorModule module,
      h_2<CategoryBudgetCycleAlignedDataCacheInvalidator> invalidatorProvider) {
    return new CacheInvalidatorModule_ProvideCategoryBudgetCycleAlignedDataCacheInvalidatorFactory(module, invalidatorProvider);
  }

  public static CycleAlignedDataCacheInvalidator provideCategoryBudgetCycleAlignedDataCacheInvalidator(
      CacheInvalidatorModule instance,
      CategoryBudgetCycleAlignedDataCacheInvalidator invalidator) {
    // The module's result is passed through g_2.f before being returned, so every value produced
    // here goes through that call rather than straight from the module.
    return g_2.f(instance.provideCategoryBudgetCycleAlignedDataCacheInvalidator(invalidator));
  }
}
