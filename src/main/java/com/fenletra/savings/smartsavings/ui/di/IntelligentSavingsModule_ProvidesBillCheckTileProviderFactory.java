package com.fenletra.savings.smartsavings.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository;

/**
 * Builds the bill check tile provider from a repository and a date provider, both fetched from
 * their providers on each get.
 */
public final class IntelligentSavingsModule_ProvidesBillCheckTileProviderFactory implements d_2<DashboardProvider<? extends DashboardTile>> {
  private final IntelligentSavingsModule module;

  private final h_2<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider;

  private final h_2<DateProvider> dateProvider;

  public IntelligentSavingsModule_ProvidesBillCheckTileProviderFactory(IntelligentSavingsModule module,
      h_2<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider,
      h_2<DateProvider> dateProvider) {
    this.module = module;
    this.intelligentSavingsRepositoryProvider = intelligentSavingsRepositoryProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public DashboardProvider<? extends DashboardTile> get() {
    // Both dependencies are resolved at call time, so each get may receive whatever instances
    // their providers hand out then.
    return providesBillCheckTileProvider(module, intelligentSavingsRepositoryProvider.get(), dateProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesBillCheckTileProviderFactory create(
      IntelligentSavingsModule module,
      h_2<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider,
      h_2<DateProvider> dateProvider) {
    return new IntelligentSavingsModule_ProvidesBillCheckTileProviderFactory(module, intelligentSavingsRepositoryProvider, dateProvider);
  }

  public static DashboardProvider<? extends DashboardTile> providesBillCheckTileProvider(
      IntelligentSavingsModule instance, IntelligentSavingsRepository intelligentSavingsRepository,
      DateProvider dateProvider) {
    // Arguments are passed in the module method's order, repository then date provider; the result
    // passes through g_2.f.
    return g_2.f(instance.providesBillCheckTileProvider(intelligentSavingsRepository, dateProvider));
  }
}
