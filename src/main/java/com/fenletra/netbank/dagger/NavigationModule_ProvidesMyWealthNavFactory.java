/*
 * Derives a MyWealthNav from another navigator: get obtains a ProductsNav from productsNavProvider
 * and passes it to NavigationModule.providesMyWealthNav. The graph must therefore be able to
 * provide ProductsNav before MyWealthNav can be injected, and no Application is needed.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.MyWealthNav;
import com.fenletra.netbank.navigation.ProductsNav;

public final class NavigationModule_ProvidesMyWealthNavFactory implements Factory<MyWealthNav> {
  private final NavigationModule module;

  private final Provider<ProductsNav> productsNavProvider;

  public NavigationModule_ProvidesMyWealthNavFactory(NavigationModule module,
      Provider<ProductsNav> productsNavProvider) {
    this.module = module;
    this.productsNavProvider = productsNavProvider;
  }

  @Override
  public MyWealthNav get() {
    // A ProductsNav is requested from its provider on every call.
    return providesMyWealthNav(module, productsNavProvider.get());
  }

  public static NavigationModule_ProvidesMyWealthNavFactory create(NavigationModule module,
      Provider<ProductsNav> productsNavProvider) {
    return new NavigationModule_ProvidesMyWealthNavFactory(module, productsNavProvider);
  }

  public static MyWealthNav providesMyWealthNav(NavigationModule instance,
      ProductsNav productsNav) {
    // Rejects a null MyWealthNav from the module with NullPointerException.
    return Preconditions.checkNotNull(instance.providesMyWealthNav(productsNav));
  }
}
