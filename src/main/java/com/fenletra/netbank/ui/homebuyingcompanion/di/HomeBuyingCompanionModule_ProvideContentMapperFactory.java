/*
 * Supplies a HomeBuyingContentMapper by calling HomeBuyingCompanionModule.provideContentMapper on
 * each get(), with no other dependencies.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingContentMapper;

public final class HomeBuyingCompanionModule_ProvideContentMapperFactory implements Factory<HomeBuyingContentMapper> {
  /**
   * Module whose provideContentMapper method does the actual construction.
   */
  private final HomeBuyingCompanionModule module;

  public HomeBuyingCompanionModule_ProvideContentMapperFactory(HomeBuyingCompanionModule module) {
    this.module = module;
  }

  @Override
  public HomeBuyingContentMapper get() {
    return provideContentMapper(module);
  }

  public static HomeBuyingCompanionModule_ProvideContentMapperFactory create(
      HomeBuyingCompanionModule module) {
    return new HomeBuyingCompanionModule_ProvideContentMapperFactory(module);
  }

  public static HomeBuyingContentMapper provideContentMapper(HomeBuyingCompanionModule module) {
    // checkNotNullFromProvides turns a null mapper from the module into a NullPointerException, so
    // consumers can rely on a non-null instance.
    return Preconditions.checkNotNullFromProvides(module.provideContentMapper());
  }
}
