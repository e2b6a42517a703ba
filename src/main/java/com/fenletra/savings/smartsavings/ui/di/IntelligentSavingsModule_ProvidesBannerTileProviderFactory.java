package com.fenletra.savings.smartsavings.ui.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;

/**
 * Supplies the banner tile provider from the module with no further dependencies.
 */
public final class IntelligentSavingsModule_ProvidesBannerTileProviderFactory implements d_2<DashboardProvider<? extends DashboardTile>> {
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

  public static DashboardProvider<? extends DashboardTile> providesBannerTileProvider(
      IntelligentSavingsModule instance) {
    // The module's result passes through g_2.f before being returned.
    return g_2.f(instance.providesBannerTileProvider());
  }
}
