/*
 * Supplies a DashboardContentMapper by calling providesDashboardContentMapper on the held module.
 * The instance method and the static helper share one path: the module is consulted on every get()
 * and a null result is refused.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.business.mapper.settingitems.DashboardContentMapper;

public final class IntelligentSavingsModule_ProvidesDashboardContentMapperFactory implements Factory<DashboardContentMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesDashboardContentMapperFactory(
      IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public DashboardContentMapper get() {
    return providesDashboardContentMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesDashboardContentMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesDashboardContentMapperFactory(module);
  }

  public static DashboardContentMapper providesDashboardContentMapper(
      IntelligentSavingsModule instance) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardContentMapper());
  }
}
