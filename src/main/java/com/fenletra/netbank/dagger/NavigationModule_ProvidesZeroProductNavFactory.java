/*
 * Binds the ZeroProductOriginationNav interface to an implementation. get pulls a
 * ZeroProductOriginationNavImpl from its provider and hands it to
 * NavigationModule.providesZeroProductNav, whose return value is checked for null. The resulting
 * interface type is one of the inputs NavigationModule_ProvidesWelcomeNavFactory takes. No
 * instance is held here, so any sharing depends on the implementation's provider.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.zpoonboarding.nav.ZeroProductOriginationNavImpl;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

public final class NavigationModule_ProvidesZeroProductNavFactory implements Factory<ZeroProductOriginationNav> {
  private final NavigationModule module;

  private final Provider<ZeroProductOriginationNavImpl> zeroProductNavImplProvider;

  public NavigationModule_ProvidesZeroProductNavFactory(NavigationModule module,
      Provider<ZeroProductOriginationNavImpl> zeroProductNavImplProvider) {
    this.module = module;
    this.zeroProductNavImplProvider = zeroProductNavImplProvider;
  }

  @Override
  public ZeroProductOriginationNav get() {
    return providesZeroProductNav(module, zeroProductNavImplProvider.get());
  }

  public static NavigationModule_ProvidesZeroProductNavFactory create(NavigationModule module,
      Provider<ZeroProductOriginationNavImpl> zeroProductNavImplProvider) {
    return new NavigationModule_ProvidesZeroProductNavFactory(module, zeroProductNavImplProvider);
  }

  public static ZeroProductOriginationNav providesZeroProductNav(NavigationModule instance,
      ZeroProductOriginationNavImpl zeroProductNavImpl) {
    // A null result throws a NullPointerException, so this path never hands a null
    // ZeroProductOriginationNav to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesZeroProductNav(zeroProductNavImpl));
  }
}
