/*
 * Supplies the dashboard tile provider built by
 * IntelligentSavingsModule.providesLastTransactionInfoTileProvider from a SmartSavingSwitch. The
 * factory holds the module and a provider for the switch. On get() it fetches a switch and
 * forwards both to the static helper, which turns a null return from the module into a
 * NullPointerException. The wildcard result type accepts a DashboardProvider of any DashboardTile
 * subtype.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.SmartSavingSwitch;
import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;

public final class IntelligentSavingsModule_ProvidesLastTransactionInfoTileProviderFactory implements Factory<DashboardProvider<? extends DashboardTile>> {
  private final IntelligentSavingsModule module;

  private final Provider<SmartSavingSwitch> smartSavingSwitchProvider;

  public IntelligentSavingsModule_ProvidesLastTransactionInfoTileProviderFactory(
      IntelligentSavingsModule module,
      Provider<SmartSavingSwitch> smartSavingSwitchProvider) {
    this.module = module;
    this.smartSavingSwitchProvider = smartSavingSwitchProvider;
  }

  @Override
  public DashboardProvider<? extends DashboardTile> get() {
    // The switch provider is queried on every call, so whether callers share one switch depends on
    // how that provider was set up.
    return providesLastTransactionInfoTileProvider(module, smartSavingSwitchProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesLastTransactionInfoTileProviderFactory create(
      IntelligentSavingsModule module, Provider<SmartSavingSwitch> smartSavingSwitchProvider) {
    return new IntelligentSavingsModule_ProvidesLastTransactionInfoTileProviderFactory(module, smartSavingSwitchProvider);
  }

  public static DashboardProvider<? extends DashboardTile> providesLastTransactionInfoTileProvider(
      IntelligentSavingsModule instance, SmartSavingSwitch smartSavingSwitch) {
    // Requires a switch already in hand and calls the module with exactly that instance.
    return Preconditions.checkNotNullFromProvides(instance.providesLastTransactionInfoTileProvider(smartSavingSwitch));
  }
}
