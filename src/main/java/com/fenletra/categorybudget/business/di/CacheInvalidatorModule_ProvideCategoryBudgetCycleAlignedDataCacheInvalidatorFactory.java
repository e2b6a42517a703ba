/*
 * Exposes a CategoryBudgetCycleAlignedDataCacheInvalidator as the shared
 * CycleAlignedDataCacheInvalidator type. get() resolves the concrete invalidator from its
 * provider. It then passes that invalidator, together with the CacheInvalidatorModule instance
 * held since construction, to the module's provide method. The static provide method rejects a
 * null result before returning it.
 */
package com.fenletra.categorybudget.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.categorybudget.business.cache.CategoryBudgetCycleAlignedDataCacheInvalidator;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator;

public final class CacheInvalidatorModule_ProvideCategoryBudgetCycleAlignedDataCacheInvalidatorFactory implements Factory<CycleAlignedDataCacheInvalidator> {
  /**
   * Module instance whose provideCategoryBudgetCycleAlignedDataCacheInvalidator method decides
   * what is returned for the interface. It is kept for the whole life of this factory.
   */
  private final CacheInvalidatorModule module;

  private final Provider<CategoryBudgetCycleAlignedDataCacheInvalidator> invalidatorProvider;

  @Override
  public CycleAlignedDataCacheInvalidator get() {
    return provideCategoryBudgetCycleAlignedDataCacheInvalidator(module, invalidatorProvider.get());
  }

  public CacheInvalidatorModule_ProvideCategoryBudgetCycleAlignedDataCacheInvalidatorFactory(
      CacheInvalidatorModule module,
      Provider<CategoryBudgetCycleAlignedDataCacheInvalidator> invalidatorProvider) {
    this.module = module;
    this.invalidatorProvider = invalidatorProvider;
  }

  public static CacheInvalidatorModule_ProvideCategoryBudgetCycleAlignedDataCacheInvalidatorFactory create(
      CacheInvalidatorModule module,
      Provider<CategoryBudgetCycleAlignedDataCacheInvalidator> invalidatorProvider) {
    return new CacheInvalidatorModule_ProvideCategoryBudgetCycleAlignedDataCacheInvalidatorFactory(module, invalidatorProvider);
  }

  public static CycleAlignedDataCacheInvalidator provideCategoryBudgetCycleAlignedDataCacheInvalidator(
      CacheInvalidatorModule instance,
      CategoryBudgetCycleAlignedDataCacheInvalidator invalidator) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryBudgetCycleAlignedDataCacheInvalidator(invalidator));
  }
}
