package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.ui.zpoonboarding.nav.ZeroProductOriginationNavImpl;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

/**
 * Factory exposing ZeroProductOriginationNav by handing a ZeroProductOriginationNavImpl to the
 * module. The welcome-nav factory consumes this type.
 */
public final class NavigationModule_ProvidesZeroProductNavFactory implements d_2<ZeroProductOriginationNav> {
  private final NavigationModule module;

  private final h_2<ZeroProductOriginationNavImpl> zeroProductNavImplProvider;

  public NavigationModule_ProvidesZeroProductNavFactory(NavigationModule module,
      h_2<ZeroProductOriginationNavImpl> zeroProductNavImplProvider) {
    this.module = module;
    this.zeroProductNavImplProvider = zeroProductNavImplProvider;
  }

  @Override
  public ZeroProductOriginationNav get() {
    return providesZeroProductNav(module, zeroProductNavImplProvider.get());
  }

  public static NavigationModule_ProvidesZeroProductNavFactory create(NavigationModule module,
      h_2<ZeroProductOriginationNavImpl> zeroProductNavImplProvider) {
    return new NavigationModule_ProvidesZeroProductNavFactory(module, zeroProductNavImplProvider);
  }

  /**
   * Static form taking the impl directly. The module's return value is passed through g_2.f.
   */
  public static ZeroProductOriginationNav providesZeroProductNav(NavigationModule instance,
      ZeroProductOriginationNavImpl zeroProductNavImpl) {
    return g_2.f(instance.providesZeroProductNav(zeroProductNavImpl));
  }
}
