/*
 * Supplies a CardlessCashAccessibility by calling
 * DashboardRedesignModule.providesCardlessCashAccessibility on every get, with no other
 * dependencies. A null result is turned into a NullPointerException by
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashAccessibility;

public final class DashboardRedesignModule_ProvidesCardlessCashAccessibilityFactory implements Factory<CardlessCashAccessibility> {
  private final DashboardRedesignModule module;

  public DashboardRedesignModule_ProvidesCardlessCashAccessibilityFactory(
      DashboardRedesignModule module) {
    this.module = module;
  }

  @Override
  public CardlessCashAccessibility get() {
    return providesCardlessCashAccessibility(module);
  }

  public static DashboardRedesignModule_ProvidesCardlessCashAccessibilityFactory create(
      DashboardRedesignModule module) {
    return new DashboardRedesignModule_ProvidesCardlessCashAccessibilityFactory(module);
  }

  /**
   * get delegates here. Each call reaches the module again, so any reuse of instances depends on
   * the module rather than on this class.
   */
  public static CardlessCashAccessibility providesCardlessCashAccessibility(
      DashboardRedesignModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCardlessCashAccessibility());
  }
}
