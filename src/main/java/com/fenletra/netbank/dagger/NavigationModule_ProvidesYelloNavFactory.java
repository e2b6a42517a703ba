/*
 * Exposes a YelloNavImpl, taken from its provider, as the YelloNav interface by passing it through
 * NavigationModule.providesYelloNav. Each get call fetches the implementation from the provider
 * again; whether that object is new or shared is up to the provider.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.yello.ui.nav.YelloNav;
import com.fenletra.yello.ui.nav.YelloNavImpl;

public final class NavigationModule_ProvidesYelloNavFactory implements Factory<YelloNav> {
  private final NavigationModule module;

  private final Provider<YelloNavImpl> implProvider;

  public NavigationModule_ProvidesYelloNavFactory(NavigationModule module,
      Provider<YelloNavImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public YelloNav get() {
    return providesYelloNav(module, implProvider.get());
  }

  public static NavigationModule_ProvidesYelloNavFactory create(NavigationModule module,
      Provider<YelloNavImpl> implProvider) {
    return new NavigationModule_ProvidesYelloNavFactory(module, implProvider);
  }

  public static YelloNav providesYelloNav(NavigationModule instance, YelloNavImpl impl) {
    // A null returned by the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesYelloNav(impl));
  }
}
