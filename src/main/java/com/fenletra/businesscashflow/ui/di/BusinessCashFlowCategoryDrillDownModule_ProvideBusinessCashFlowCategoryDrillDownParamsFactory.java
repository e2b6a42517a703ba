/*
 * Produces the category drill-down launch params by passing a SavedStateHandle and the uplift flag
 * to the module's provide method; each comes from its own provider. get fetches both dependencies
 * anew on every call and delegates to the static provide method. The static create method builds
 * the factory from the module and the two providers. The static provide method yields the value
 * when the dependencies are already in hand.
 */
package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;

public final class BusinessCashFlowCategoryDrillDownModule_ProvideBusinessCashFlowCategoryDrillDownParamsFactory implements Factory<BusinessCashFlowNav.CategoryDrillDownLaunchParams> {
  private final BusinessCashFlowCategoryDrillDownModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider;

  @Override
  public BusinessCashFlowNav.CategoryDrillDownLaunchParams get() {
    // Java evaluates arguments left to right, so the handle's provider is queried before the
    // flag's.
    return provideBusinessCashFlowCategoryDrillDownParams(module, savedStateHandleProvider.get(), businessCashFlowUpliftFlagProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory fetches neither dependency.
   */
  public BusinessCashFlowCategoryDrillDownModule_ProvideBusinessCashFlowCategoryDrillDownParamsFactory(
      BusinessCashFlowCategoryDrillDownModule module,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.businessCashFlowUpliftFlagProvider = businessCashFlowUpliftFlagProvider;
  }

  public static BusinessCashFlowCategoryDrillDownModule_ProvideBusinessCashFlowCategoryDrillDownParamsFactory create(
      BusinessCashFlowCategoryDrillDownModule module,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider) {
    return new BusinessCashFlowCategoryDrillDownModule_ProvideBusinessCashFlowCategoryDrillDownParamsFactory(module, savedStateHandleProvider, businessCashFlowUpliftFlagProvider);
  }

  public static BusinessCashFlowNav.CategoryDrillDownLaunchParams provideBusinessCashFlowCategoryDrillDownParams(
      BusinessCashFlowCategoryDrillDownModule instance, SavedStateHandle savedStateHandle,
      BusinessCashFlowUpliftFlag businessCashFlowUpliftFlag) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCashFlowCategoryDrillDownParams(savedStateHandle, businessCashFlowUpliftFlag));
  }
}
