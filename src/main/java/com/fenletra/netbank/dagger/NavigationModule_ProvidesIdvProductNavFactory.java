/*
 * Binds the IdvNav interface by passing an IdvNavImpl from idvNavImplProvider to
 * NavigationModule.providesIdvProductNav. No Application is involved, so the graph must supply the
 * implementation class. get obtains it afresh on every call before the module method runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.ui.nav.IdvNav;
import com.fenletra.netbank.idv.ui.nav.IdvNavImpl;

public final class NavigationModule_ProvidesIdvProductNavFactory implements Factory<IdvNav> {
  private final NavigationModule module;

  private final Provider<IdvNavImpl> idvNavImplProvider;

  public NavigationModule_ProvidesIdvProductNavFactory(NavigationModule module,
      Provider<IdvNavImpl> idvNavImplProvider) {
    this.module = module;
    this.idvNavImplProvider = idvNavImplProvider;
  }

  @Override
  public IdvNav get() {
    return providesIdvProductNav(module, idvNavImplProvider.get());
  }

  public static NavigationModule_ProvidesIdvProductNavFactory create(NavigationModule module,
      Provider<IdvNavImpl> idvNavImplProvider) {
    return new NavigationModule_ProvidesIdvProductNavFactory(module, idvNavImplProvider);
  }

  public static IdvNav providesIdvProductNav(NavigationModule instance, IdvNavImpl idvNavImpl) {
    // checkNotNull throws NullPointerException if the module returns null, so injection sites
    // never receive a null IdvNav.
    return Preconditions.checkNotNull(instance.providesIdvProductNav(idvNavImpl));
  }
}
