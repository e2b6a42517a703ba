/*
 * Supplies the resume-saving dashboard tile provider from IntelligentSavingsModule, which needs no
 * other dependency. Both get() and the static helper end in a call to the module method, and a
 * null return is rejected with a NullPointerException.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;

public final class IntelligentSavingsModule_ProvidesResumeSavingTileProviderFactory implements Factory<DashboardProvider<? extends DashboardTile>> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesResumeSavingTileProviderFactory(
      IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public DashboardProvider<? extends DashboardTile> get() {
    // Nothing is stored between calls, so each get() runs the module method again.
    return providesResumeSavingTileProvider(module);
  }

  public static IntelligentSavingsModule_ProvidesResumeSavingTileProviderFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesResumeSavingTileProviderFactory(module);
  }

  public static DashboardProvider<? extends DashboardTile> providesResumeSavingTileProvider(
      IntelligentSavingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesResumeSavingTileProvider());
  }
}
