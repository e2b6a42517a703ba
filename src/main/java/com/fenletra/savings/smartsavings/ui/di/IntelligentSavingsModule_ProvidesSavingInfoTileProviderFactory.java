package com.fenletra.savings.smartsavings.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository;

/**
 * Supplies the saving-info tile provider. It needs the repository, which it resolves lazily on
 * each get() and not at construction.
 */
public final class IntelligentSavingsModule_ProvidesSavingInfoTileProviderFactory implements d_2<DashboardProvider<? extends DashboardTile>> {
  private final IntelligentSavingsModule module;

  private final h_2<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider;

  public IntelligentSavingsModule_ProvidesSavingInfoTileProviderFactory(
      IntelligentSavingsModule module,
      h_2<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider) {
    this.module = module;
    this.intelligentSavingsRepositoryProvider = intelligentSavingsRepositoryProvider;
  }

  @Override
  public DashboardProvider<? extends DashboardTile> get() {
    // The repository is looked up at call time, so building this factory does not require the
    // repository to exist yet.
    return providesSavingInfoTileProvider(module, intelligentSavingsRepositoryProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesSavingInfoTileProviderFactory create(
      IntelligentSavingsModule module,
      h_2<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider) {
    return new IntelligentSavingsModule_ProvidesSavingInfoTileProviderFactory(module, intelligentSavingsRepositoryProvider);
  }

  public static DashboardProvider<? extends DashboardTile> providesSavingInfoTileProvider(
      IntelligentSavingsModule instance, IntelligentSavingsRepository intelligentSavingsRepository) {
    // The static form lets a caller that already holds a repository skip the h_2 holder entirely.
    return g_2.f(instance.providesSavingInfoTileProvider(intelligentSavingsRepository));
  }
}
