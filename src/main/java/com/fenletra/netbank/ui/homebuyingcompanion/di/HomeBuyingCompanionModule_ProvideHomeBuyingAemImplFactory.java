/*
 * Supplies a HomeBuyingAem by calling HomeBuyingCompanionModule.provideHomeBuyingAemImpl, with no
 * other inputs.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem;

public final class HomeBuyingCompanionModule_ProvideHomeBuyingAemImplFactory implements Factory<HomeBuyingAem> {
  private final HomeBuyingCompanionModule module;

  public HomeBuyingCompanionModule_ProvideHomeBuyingAemImplFactory(
      HomeBuyingCompanionModule module) {
    this.module = module;
  }

  @Override
  public HomeBuyingAem get() {
    return provideHomeBuyingAemImpl(module);
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingAemImplFactory create(
      HomeBuyingCompanionModule module) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingAemImplFactory(module);
  }

  public static HomeBuyingAem provideHomeBuyingAemImpl(HomeBuyingCompanionModule module) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null. It is returned without caching, so every get() yields whatever
    // the module returns on that call.
    return Preconditions.checkNotNullFromProvides(module.provideHomeBuyingAemImpl());
  }
}
