/*
 * Supplies a HeaderContainer by pulling a Picasso and a HeaderTileCache from their providers on
 * each get call and passing them to DashboardModule.providesHeaderContainer. The static create and
 * providesHeaderContainer methods let callers build the factory or call the module method
 * directly. A null return from the module is rejected by Preconditions.checkNotNull instead of
 * being handed on.
 */
package com.fenletra.dashboard.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.data.HeaderTileCache;
import com.fenletra.dashboard.ui.feature.dashboard.container.HeaderContainer;
import com.squareup.picasso.Picasso;

public final class DashboardModule_ProvidesHeaderContainerFactory implements Factory<HeaderContainer> {
  private final DashboardModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<HeaderTileCache> headerTileCacheProvider;

  public DashboardModule_ProvidesHeaderContainerFactory(DashboardModule module,
      Provider<Picasso> picassoProvider, Provider<HeaderTileCache> headerTileCacheProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.headerTileCacheProvider = headerTileCacheProvider;
  }

  @Override
  public HeaderContainer get() {
    // Nothing is cached here: every call asks both providers again, so whether the header shares a
    // Picasso or cache instance with other objects depends on how those providers are scoped.
    return providesHeaderContainer(module, picassoProvider.get(), headerTileCacheProvider.get());
  }

  public static DashboardModule_ProvidesHeaderContainerFactory create(DashboardModule module,
      Provider<Picasso> picassoProvider, Provider<HeaderTileCache> headerTileCacheProvider) {
    return new DashboardModule_ProvidesHeaderContainerFactory(module, picassoProvider, headerTileCacheProvider);
  }

  public static HeaderContainer providesHeaderContainer(DashboardModule instance, Picasso picasso,
      HeaderTileCache headerTileCache) {
    return Preconditions.checkNotNull(instance.providesHeaderContainer(picasso, headerTileCache));
  }
}
