/*
 * Returns the HomeSaverMapper made by the module's provideHomeSaverMapper, which needs no
 * dependencies, so the module is the factory's only state.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeSaverMapper;

public final class HomeBuyingCompanionModule_ProvideHomeSaverMapperFactory implements Factory<HomeSaverMapper> {
  private final HomeBuyingCompanionModule module;

  @Override
  public HomeSaverMapper get() {
    return provideHomeSaverMapper(module);
  }

  public HomeBuyingCompanionModule_ProvideHomeSaverMapperFactory(HomeBuyingCompanionModule module) {
    this.module=module;
  }

  public static HomeBuyingCompanionModule_ProvideHomeSaverMapperFactory create(
      HomeBuyingCompanionModule module) {
    return new HomeBuyingCompanionModule_ProvideHomeSaverMapperFactory(module);
  }

  public static HomeSaverMapper provideHomeSaverMapper(HomeBuyingCompanionModule instance) {
    // Each call goes back to the module, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSaverMapper());
  }
}
