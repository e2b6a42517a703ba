/*
 * Supplies an OverviewYelloHubTab by calling YelloHubModule.provideOverviewYelloHubTab, which
 * takes no arguments. get routes through the static provideOverviewYelloHubTab and returns a fresh
 * module result on each call unless the module itself reuses one.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.yello.ui.view.hub.OverviewYelloHubTab;

public final class YelloHubModule_ProvideOverviewYelloHubTabFactory implements Factory<OverviewYelloHubTab> {
  private final YelloHubModule module;

  public YelloHubModule_ProvideOverviewYelloHubTabFactory(YelloHubModule module) {
    this.module = module;
  }

  @Override
  public OverviewYelloHubTab get() {
    return provideOverviewYelloHubTab(module);
  }

  public static YelloHubModule_ProvideOverviewYelloHubTabFactory create(YelloHubModule module) {
    return new YelloHubModule_ProvideOverviewYelloHubTabFactory(module);
  }

  public static OverviewYelloHubTab provideOverviewYelloHubTab(YelloHubModule module) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOverviewYelloHubTab());
  }
}
