package com.fenletra.businesscashflow.ui.di;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation;

/**
 * Builds the change-category launch params from the screen's saved state each time get is called.
 */
public final class BusinessCashFlowCategoryDrillDownModule_ProvideChangeBusinessCategoryLaunchParamsFactory implements Factory<BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams> {
  private final BusinessCashFlowCategoryDrillDownModule module;

  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  @Override
  public BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams get() {
    return provideChangeBusinessCategoryLaunchParams(module, savedStateHandleProvider.get());
  }

  public BusinessCashFlowCategoryDrillDownModule_ProvideChangeBusinessCategoryLaunchParamsFactory(
      BusinessCashFlowCategoryDrillDownModule module,
      Provider2<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static BusinessCashFlowCategoryDrillDownModule_ProvideChangeBusinessCategoryLaunchParamsFactory create(
      BusinessCashFlowCategoryDrillDownModule module,
      Provider2<SavedStateHandle> savedStateHandleProvider) {
    return new BusinessCashFlowCategoryDrillDownModule_ProvideChangeBusinessCategoryLaunchParamsFactory(module, savedStateHandleProvider);
  }

  /**
   * A null result from the module fails fast here instead of reaching the consumer.
   */
  public static BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams provideChangeBusinessCategoryLaunchParams(
      BusinessCashFlowCategoryDrillDownModule instance, SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeBusinessCategoryLaunchParams(savedStateHandle));
  }
}
