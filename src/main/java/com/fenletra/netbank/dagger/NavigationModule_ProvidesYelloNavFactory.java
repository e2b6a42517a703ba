package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.yello.ui.nav.YelloNav;
import com.fenletra.yello.ui.nav.YelloNavImpl;

/**
 * Factory exposing YelloNav by passing a YelloNavImpl to the module, which returns it under the
 * interface type.
 */
public final class NavigationModule_ProvidesYelloNavFactory implements d_2<YelloNav> {
  private final NavigationModule module;

  private final h_2<YelloNavImpl> implProvider;

  public NavigationModule_ProvidesYelloNavFactory(NavigationModule module,
      h_2<YelloNavImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public YelloNav get() {
    return providesYelloNav(module, implProvider.get());
  }

  public static NavigationModule_ProvidesYelloNavFactory create(NavigationModule module,
      h_2<YelloNavImpl> implProvider) {
    return new NavigationModule_ProvidesYelloNavFactory(module, implProvider);
  }

  /**
   * Static form given the YelloNavImpl directly. The module result goes through g_2.f.
   */
  public static YelloNav providesYelloNav(NavigationModule instance, YelloNavImpl impl) {
    return g_2.f(instance.providesYelloNav(impl));
  }
}
