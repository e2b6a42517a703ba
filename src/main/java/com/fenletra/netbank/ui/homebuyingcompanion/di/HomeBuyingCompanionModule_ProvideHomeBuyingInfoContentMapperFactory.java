/*
 * Returns the HomeBuyingInfoContentMapper made by the module's provideHomeBuyingInfoContentMapper,
 * which takes no dependencies, so this factory holds nothing but the module.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingInfoContentMapper;

public final class HomeBuyingCompanionModule_ProvideHomeBuyingInfoContentMapperFactory implements Factory<HomeBuyingInfoContentMapper> {
  private final HomeBuyingCompanionModule module;

  @Override
  public HomeBuyingInfoContentMapper get() {
    return provideHomeBuyingInfoContentMapper(module);
  }

  public HomeBuyingCompanionModule_ProvideHomeBuyingInfoContentMapperFactory(
      HomeBuyingCompanionModule module) {
    this.module=module;
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingInfoContentMapperFactory create(
      HomeBuyingCompanionModule module) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingInfoContentMapperFactory(module);
  }

  public static HomeBuyingInfoContentMapper provideHomeBuyingInfoContentMapper(
      HomeBuyingCompanionModule instance) {
    // Each call invokes the module method again. A null result throws NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBuyingInfoContentMapper());
  }
}
