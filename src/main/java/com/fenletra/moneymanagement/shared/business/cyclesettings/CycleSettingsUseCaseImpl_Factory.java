/*
 * Creates CycleSettingsUseCaseImpl for Dagger from a repository and two cache invalidators. get()
 * resolves the three providers and passes them to newInstance, which calls the constructor; create
 * only stores the providers.
 */
package com.fenletra.moneymanagement.shared.business.cyclesettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator;
import com.fenletra.moneymanagement.shared.data.cyclesettings.CycleSettingsRepository;

public final class CycleSettingsUseCaseImpl_Factory implements Factory<CycleSettingsUseCaseImpl> {
  private final Provider<CycleSettingsRepository> cycleSettingsRepositoryProvider;

  /**
   * Has the same type as cashFlowCacheInvalidatorProvider, so only position tells the two apart:
   * the category budget invalidator is always the second argument.
   */
  private final Provider<CycleAlignedDataCacheInvalidator> categoryBudgetCacheInvalidatorProvider;

  /**
   * Always passed third. Swapping the two invalidator arguments anywhere in this class would still
   * compile, but each cache would then receive the other cache's invalidator.
   */
  private final Provider<CycleAlignedDataCacheInvalidator> cashFlowCacheInvalidatorProvider;

  public CycleSettingsUseCaseImpl_Factory(
      Provider<CycleSettingsRepository> cycleSettingsRepositoryProvider,
      Provider<CycleAlignedDataCacheInvalidator> categoryBudgetCacheInvalidatorProvider,
      Provider<CycleAlignedDataCacheInvalidator> cashFlowCacheInvalidatorProvider) {
    this.cycleSettingsRepositoryProvider = cycleSettingsRepositoryProvider;
    this.categoryBudgetCacheInvalidatorProvider = categoryBudgetCacheInvalidatorProvider;
    this.cashFlowCacheInvalidatorProvider = cashFlowCacheInvalidatorProvider;
  }

  @Override
  public CycleSettingsUseCaseImpl get() {
    // Builds a new CycleSettingsUseCaseImpl on every call; this factory keeps no instance.
    return newInstance(cycleSettingsRepositoryProvider.get(), categoryBudgetCacheInvalidatorProvider.get(), cashFlowCacheInvalidatorProvider.get());
  }

  public static CycleSettingsUseCaseImpl_Factory create(
      Provider<CycleSettingsRepository> cycleSettingsRepositoryProvider,
      Provider<CycleAlignedDataCacheInvalidator> categoryBudgetCacheInvalidatorProvider,
      Provider<CycleAlignedDataCacheInvalidator> cashFlowCacheInvalidatorProvider) {
    return new CycleSettingsUseCaseImpl_Factory(cycleSettingsRepositoryProvider, categoryBudgetCacheInvalidatorProvider, cashFlowCacheInvalidatorProvider);
  }

  public static CycleSettingsUseCaseImpl newInstance(
      CycleSettingsRepository cycleSettingsRepository,
      CycleAlignedDataCacheInvalidator categoryBudgetCacheInvalidator,
      CycleAlignedDataCacheInvalidator cashFlowCacheInvalidator) {
    return new CycleSettingsUseCaseImpl(cycleSettingsRepository, categoryBudgetCacheInvalidator, cashFlowCacheInvalidator);
  }
}
