/*
 * Supplies a DateTimeFormatter by calling DashboardRedesignModule.provideDateTimeFormatter on
 * every get. No providers are involved, and a null result becomes a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.format.DateTimeFormatter;

public final class DashboardRedesignModule_ProvideDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final DashboardRedesignModule module;

  public DashboardRedesignModule_ProvideDateTimeFormatterFactory(DashboardRedesignModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatter(module);
  }

  public static DashboardRedesignModule_ProvideDateTimeFormatterFactory create(
      DashboardRedesignModule module) {
    return new DashboardRedesignModule_ProvideDateTimeFormatterFactory(module);
  }

  /**
   * get delegates here, so each call returns whatever the module returns at that moment, with
   * nothing cached in this class.
   */
  public static DateTimeFormatter provideDateTimeFormatter(DashboardRedesignModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDateTimeFormatter());
  }
}
