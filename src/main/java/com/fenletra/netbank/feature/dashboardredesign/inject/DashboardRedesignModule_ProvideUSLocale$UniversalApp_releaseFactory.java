/*
 * Supplies a Locale from DashboardRedesignModule.provideUSLocale$UniversalApp_release, calling the
 * module on each get. If the module returns null, Preconditions.checkNotNullFromProvides throws a
 * NullPointerException.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class DashboardRedesignModule_ProvideUSLocale$UniversalApp_releaseFactory implements Factory<Locale> {
  private final DashboardRedesignModule module;

  public DashboardRedesignModule_ProvideUSLocale$UniversalApp_releaseFactory(
      DashboardRedesignModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideUSLocale$UniversalApp_release(module);
  }

  public static DashboardRedesignModule_ProvideUSLocale$UniversalApp_releaseFactory create(
      DashboardRedesignModule module) {
    return new DashboardRedesignModule_ProvideUSLocale$UniversalApp_releaseFactory(module);
  }

  /**
   * Shared by get and by any caller that already holds the module, so both routes apply the same
   * null check to the returned Locale.
   */
  public static Locale provideUSLocale$UniversalApp_release(DashboardRedesignModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideUSLocale$UniversalApp_release());
  }
}
