/*
 * Builds the bill-check DashboardProvider from the held module, an IntelligentSavingsRepository
 * and a DateProvider. The two dependencies are kept as Providers and resolved only when get()
 * runs, repository first. They are then handed to the module through the static helper, which
 * rejects a null result.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository;

public final class IntelligentSavingsModule_ProvidesBillCheckTileProviderFactory implements Factory<DashboardProvider<? extends DashboardTile>> {
  private final IntelligentSavingsModule module;

  /**
   * Kept as a Provider rather than an instance, so the repository is fetched at get() time and not
   * when the factory is constructed.
   */
  private final Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider;

  private final Provider<DateProvider> dateProvider;

  public IntelligentSavingsModule_ProvidesBillCheckTileProviderFactory(IntelligentSavingsModule module,
      Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider,
      Provider<DateProvider> dateProvider) {
    this.module = module;
    this.intelligentSavingsRepositoryProvider = intelligentSavingsRepositoryProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public DashboardProvider<? extends DashboardTile> get() {
    // Each call resolves both providers anew and asks the module for a new tile provider. Whether
    // instances are reused depends only on the supplied Providers.
    return providesBillCheckTileProvider(module, intelligentSavingsRepositoryProvider.get(), dateProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesBillCheckTileProviderFactory create(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider,
      Provider<DateProvider> dateProvider) {
    // Takes the same arguments as the constructor, in the same order, and adds no caching.
    return new IntelligentSavingsModule_ProvidesBillCheckTileProviderFactory(module, intelligentSavingsRepositoryProvider, dateProvider);
  }

  public static DashboardProvider<? extends DashboardTile> providesBillCheckTileProvider(
      IntelligentSavingsModule instance, IntelligentSavingsRepository intelligentSavingsRepository,
      DateProvider dateProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBillCheckTileProvider(intelligentSavingsRepository, dateProvider));
  }
}
