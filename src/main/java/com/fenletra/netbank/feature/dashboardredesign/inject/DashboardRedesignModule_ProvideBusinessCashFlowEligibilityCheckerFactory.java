/*
 * Supplies a BusinessCashFlowEligibilityChecker by calling the held DashboardRedesignModule's
 * no-argument provide method on every get(). The static helper makes that call and throws a
 * NullPointerException if the module returns null.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.businesscashflow.ui.tile.BusinessCashFlowEligibilityChecker;

public final class DashboardRedesignModule_ProvideBusinessCashFlowEligibilityCheckerFactory implements Factory<BusinessCashFlowEligibilityChecker> {
  private final DashboardRedesignModule module;

  public DashboardRedesignModule_ProvideBusinessCashFlowEligibilityCheckerFactory(
      DashboardRedesignModule module) {
    this.module = module;
  }

  @Override
  public BusinessCashFlowEligibilityChecker get() {
    // No providers are involved, so any reuse of one checker across calls is up to the module
    // method.
    return provideBusinessCashFlowEligibilityChecker(module);
  }

  public static DashboardRedesignModule_ProvideBusinessCashFlowEligibilityCheckerFactory create(
      DashboardRedesignModule module) {
    return new DashboardRedesignModule_ProvideBusinessCashFlowEligibilityCheckerFactory(module);
  }

  public static BusinessCashFlowEligibilityChecker provideBusinessCashFlowEligibilityChecker(
      DashboardRedesignModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCashFlowEligibilityChecker());
  }
}
