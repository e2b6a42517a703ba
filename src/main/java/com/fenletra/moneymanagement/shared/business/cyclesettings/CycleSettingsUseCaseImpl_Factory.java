package com.fenletra.moneymanagement.shared.business.cyclesettings;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator;
import com.fenletra.moneymanagement.shared.data.cyclesettings.CycleSettingsRepository;

/**
 * Builds the cycle settings use case; the two invalidators share one type, so only argument
 * position tells the category budget one from the cash flow one.
 */
public final class CycleSettingsUseCaseImpl_Factory implements d_2<CycleSettingsUseCaseImpl> {
  private final h_2<CycleSettingsRepository> cycleSettingsRepositoryProvider;

  /**
   * Same type as the next field, so swapping these two would still compile but invert their roles.
   */
  private final h_2<CycleAlignedDataCacheInvalidator> categoryBudgetCacheInvalidatorProvider;

  private final h_2<CycleAlignedDataCacheInvalidator> cashFlowCacheInvalidatorProvider;

  public CycleSettingsUseCaseImpl_Factory(
      h_2<CycleSettingsRepository> cycleSettingsRepositoryProvider,
      h_2<CycleAlignedDataCacheInvalidator> categoryBudgetCacheInvalidatorProvider,
      h_2<CycleAlignedDataCacheInvalidator> cashFlowCacheInvalidatorProvider) {
    this.cycleSettingsRepositoryProvider = cycleSettingsRepositoryProvider;
    this.categoryBudgetCacheInvalidatorProvider = categoryBudgetCacheInvalidatorProvider;
    this.cashFlowCacheInvalidatorProvider = cashFlowCacheInvalidatorProvider;
  }

  @Override
  public CycleSettingsUseCaseImpl get() {
    // Each get asks all three providers afresh and builds a new instance, with no caching here.
    return newInstance(cycleSettingsRepositoryProvider.get(), categoryBudgetCacheInvalidatorProvider.get(), cashFlowCacheInvalidatorProvider.get());
  }

  public static CycleSettingsUseCaseImpl_Factory create(
      h_2<CycleSettingsRepository> cycleSettingsRepositoryProvider,
      h_2<CycleAlignedDataCacheInvalidator> categoryBudgetCacheInvalidatorProvider,
      h_2<CycleAlignedDataCacheInvalidator> cashFlowCacheInvalidatorProvider) {
    return new CycleSettingsUseCaseImpl_Factory(cycleSettingsRepositoryProvider, categoryBudgetCacheInvalidatorProvider, cashFlowCacheInvalidatorProvider);
  }

  /**
   * Argument order must match the constructor: repository, then category budget invalidator, then
   * cash flow invalidator.
   */
  public static CycleSettingsUseCaseImpl newInstance(
      CycleSettingsRepository cycleSettingsRepository,
      CycleAlignedDataCacheInvalidator categoryBudgetCacheInvalidator,
      CycleAlignedDataCacheInvalidator cashFlowCacheInvalidator) {
    return new CycleSettingsUseCaseImpl(cycleSettingsRepository, categoryBudgetCacheInvalidator, cashFlowCacheInvalidator);
  }
}
