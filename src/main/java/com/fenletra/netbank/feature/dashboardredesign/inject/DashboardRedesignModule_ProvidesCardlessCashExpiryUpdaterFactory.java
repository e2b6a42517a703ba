/*
 * Supplies a UiCardlessCashExpiryUpdater by calling
 * DashboardRedesignModule.providesCardlessCashExpiryUpdater on every get, with no other
 * dependencies. A null result raises a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater;

public final class DashboardRedesignModule_ProvidesCardlessCashExpiryUpdaterFactory implements Factory<UiCardlessCashExpiryUpdater> {
  private final DashboardRedesignModule module;

  public DashboardRedesignModule_ProvidesCardlessCashExpiryUpdaterFactory(
      DashboardRedesignModule module) {
    this.module = module;
  }

  @Override
  public UiCardlessCashExpiryUpdater get() {
    return providesCardlessCashExpiryUpdater(module);
  }

  public static DashboardRedesignModule_ProvidesCardlessCashExpiryUpdaterFactory create(
      DashboardRedesignModule module) {
    return new DashboardRedesignModule_ProvidesCardlessCashExpiryUpdaterFactory(module);
  }

  /**
   * Both get and direct callers go through here, so each receives the module's current result
   * after the null check, with nothing cached.
   */
  public static UiCardlessCashExpiryUpdater providesCardlessCashExpiryUpdater(
      DashboardRedesignModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCardlessCashExpiryUpdater());
  }
}
