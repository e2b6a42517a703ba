/*
 * Builds the IntelligentSavingsModel from a repository, the Mappers, a DateProvider and a set of
 * dashboard tile providers. Every dependency is held as a Provider and resolved on each get(), in
 * the order repository, mappers, date, tile set. The values are then passed to the module's
 * providesIntelligentSavingModule through the static helper, which rejects a null model. The set's
 * element type, DashboardProvider of any DashboardTile subtype, is the same type the banner and
 * bill-check factories return.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.business.mapper.Mappers;
import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile;
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider;
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository;

import java.util.Set;

public final class IntelligentSavingsModule_ProvidesIntelligentSavingModuleFactory implements Factory<IntelligentSavingsModel> {
  private final IntelligentSavingsModule module;

  private final Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider;

  private final Provider<Mappers> mappersProvider;

  private final Provider<DateProvider> dateProvider;

  /**
   * Supplies the whole collection of tile providers as one Set. The element wildcard allows
   * providers of different DashboardTile subtypes to sit in the same set.
   */
  private final Provider<Set<DashboardProvider<? extends DashboardTile>>> tileProvidersProvider;

  public IntelligentSavingsModule_ProvidesIntelligentSavingModuleFactory(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider,
      Provider<Mappers> mappersProvider, Provider<DateProvider> dateProvider,
      Provider<Set<DashboardProvider<? extends DashboardTile>>> tileProvidersProvider) {
    this.module = module;
    this.intelligentSavingsRepositoryProvider = intelligentSavingsRepositoryProvider;
    this.mappersProvider = mappersProvider;
    this.dateProvider = dateProvider;
    this.tileProvidersProvider = tileProvidersProvider;
  }

  @Override
  public IntelligentSavingsModel get() {
    // The four Providers are resolved left to right in the argument list before the module method
    // runs. Each call therefore sees whatever set those Providers return at that moment.
    return providesIntelligentSavingModule(module, intelligentSavingsRepositoryProvider.get(), mappersProvider.get(), dateProvider.get(), tileProvidersProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesIntelligentSavingModuleFactory create(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider,
      Provider<Mappers> mappersProvider, Provider<DateProvider> dateProvider,
      Provider<Set<DashboardProvider<? extends DashboardTile>>> tileProvidersProvider) {
    // Argument order mirrors the constructor; swapping the two same-shaped Providers would compile
    // only where their types differ, so the order matters.
    return new IntelligentSavingsModule_ProvidesIntelligentSavingModuleFactory(module, intelligentSavingsRepositoryProvider, mappersProvider, dateProvider, tileProvidersProvider);
  }

  public static IntelligentSavingsModel providesIntelligentSavingModule(
      IntelligentSavingsModule instance,
      IntelligentSavingsRepository intelligentSavingsRepository, Mappers mappers,
      DateProvider dateProvider,
      Set<DashboardProvider<? extends DashboardTile>> tileProviders) {
    // A null model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesIntelligentSavingModule(intelligentSavingsRepository, mappers, dateProvider, tileProviders));
  }
}
