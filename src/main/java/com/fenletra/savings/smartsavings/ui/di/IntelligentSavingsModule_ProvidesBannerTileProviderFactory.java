/*
 * Supplies a banner-tile DashboardProvider from the held module. get() forwards to the static
 * helper, which calls the module on each request and rejects null. The wildcard return type
 * matches the element type of the tile-provider set that the IntelligentSavingsModel factory
 * accepts.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;

public final class IntelligentSavingsModule_ProvidesBannerTileProviderFactory implements Factory<DashboardProvider<? extends DashboardTile>> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesBannerTileProviderFactory(IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public DashboardProvider<? extends DashboardTile> get() {
    return providesBannerTileProvider(module);
  }

  public static IntelligentSavingsModule_ProvidesBannerTileProviderFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesBannerTileProviderFactory(module);
  }

  /**
   * Static so that callers can build the value from a module directly, without creating a factory.
   */
  public static DashboardProvider<? extends DashboardTile> providesBannerTileProvider(
      IntelligentSavingsModule instance) {
    // A null from the module method raises NullPointerException here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesBannerTileProvider());
  }
}
