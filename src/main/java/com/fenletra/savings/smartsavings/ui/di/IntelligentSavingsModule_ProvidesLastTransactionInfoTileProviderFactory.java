package com.fenletra.savings.smartsavings.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.savings.smartsavings.business.SmartSavingSwitch;
import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;

/**
 * Supplies the last-transaction dashboard tile provider, typed to the wildcard DashboardTile bound
 * that the module method declares.
 */
public final class IntelligentSavingsModule_ProvidesLastTransactionInfoTileProviderFactory implements d_2<DashboardProvider<? extends DashboardTile>> {
  private final IntelligentSavingsModule module;

  private final h_2<SmartSavingSwitch> smartSavingSwitchProvider;

  public IntelligentSavingsModule_ProvidesLastTransactionInfoTileProviderFactory(
      IntelligentSavingsModule module,
      h_2<SmartSavingSwitch> smartSavingSwitchProvider) {
    this.module = module;
    this.smartSavingSwitchProvider = smartSavingSwitchProvider;
  }

  @Override
  public DashboardProvider<? extends DashboardTile> get() {
    // The switch is fetched fresh on each get(), so a changed SmartSavingSwitch binding is picked
    // up by later calls without rebuilding this factory.
    return providesLastTransactionInfoTileProvider(module, smartSavingSwitchProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesLastTransactionInfoTileProviderFactory create(
      IntelligentSavingsModule module, h_2<SmartSavingSwitch> smartSavingSwitchProvider) {
    return new IntelligentSavingsModule_ProvidesLastTransactionInfoTileProviderFactory(module, smartSavingSwitchProvider);
  }

  public static DashboardProvider<? extends DashboardTile> providesLastTransactionInfoTileProvider(
      IntelligentSavingsModule instance, SmartSavingSwitch smartSavingSwitch) {
    // Passes the module output through g_2.f, the same as every other factory in this package.
    return g_2.f(instance.providesLastTransactionInfoTileProvider(smartSavingSwitch));
  }
}
