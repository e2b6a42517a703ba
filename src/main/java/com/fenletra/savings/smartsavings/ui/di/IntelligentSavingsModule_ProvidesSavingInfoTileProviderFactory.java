/*
 * Supplies the saving-info dashboard tile provider by calling
 * IntelligentSavingsModule.providesSavingInfoTileProvider with a repository. The module and a
 * repository provider are held from construction. Each get() fetches a repository at call time and
 * hands both to the static helper, which calls the module and throws NullPointerException on a
 * null result. The same repository provider type also feeds the money-plan model factory in this
 * package.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository;

public final class IntelligentSavingsModule_ProvidesSavingInfoTileProviderFactory implements Factory<DashboardProvider<? extends DashboardTile>> {
  private final IntelligentSavingsModule module;

  /**
   * Resolved only inside get(), so the repository is not created until a tile provider is
   * requested.
   */
  private final Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider;

  public IntelligentSavingsModule_ProvidesSavingInfoTileProviderFactory(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider) {
    this.module = module;
    this.intelligentSavingsRepositoryProvider = intelligentSavingsRepositoryProvider;
  }

  @Override
  public DashboardProvider<? extends DashboardTile> get() {
    return providesSavingInfoTileProvider(module, intelligentSavingsRepositoryProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesSavingInfoTileProviderFactory create(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider) {
    return new IntelligentSavingsModule_ProvidesSavingInfoTileProviderFactory(module, intelligentSavingsRepositoryProvider);
  }

  public static DashboardProvider<? extends DashboardTile> providesSavingInfoTileProvider(
      IntelligentSavingsModule instance, IntelligentSavingsRepository intelligentSavingsRepository) {
    // Static so that a caller already holding a module and a repository can get the tile provider
    // without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providesSavingInfoTileProvider(intelligentSavingsRepository));
  }
}
