/*
 * Produces the change-business-category launch params from a SavedStateHandle. The handle is
 * fetched from its provider on each get call and handed to the module's provide method. create and
 * the static provide method expose the same path without going through get.
 */
package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation;

public final class BusinessCashFlowCategoryDrillDownModule_ProvideChangeBusinessCategoryLaunchParamsFactory implements Factory<BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams> {
  private final BusinessCashFlowCategoryDrillDownModule module;

  /**
   * Queried only inside get, never at construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams get() {
    return provideChangeBusinessCategoryLaunchParams(module, savedStateHandleProvider.get());
  }

  public BusinessCashFlowCategoryDrillDownModule_ProvideChangeBusinessCategoryLaunchParamsFactory(
      BusinessCashFlowCategoryDrillDownModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static BusinessCashFlowCategoryDrillDownModule_ProvideChangeBusinessCategoryLaunchParamsFactory create(
      BusinessCashFlowCategoryDrillDownModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BusinessCashFlowCategoryDrillDownModule_ProvideChangeBusinessCategoryLaunchParamsFactory(module, savedStateHandleProvider);
  }

  public static BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams provideChangeBusinessCategoryLaunchParams(
      BusinessCashFlowCategoryDrillDownModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // returned value is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeBusinessCategoryLaunchParams(savedStateHandle));
  }
}
