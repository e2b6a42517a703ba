package com.fenletra.netbank.ui.homebuyingcompanion.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem;

/**
 * Factory for the HomeBuyingAem instance the module provides.
 */
public final class HomeBuyingCompanionModule_ProvideHomeBuyingAemImplFactory implements d_2<HomeBuyingAem> {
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
    // Module output is wrapped in g_2.f before returning.
    return g_2.f(module.provideHomeBuyingAemImpl());
  }
}
