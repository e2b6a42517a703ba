/*
 * Exposes the repository under its TravelHubHomeRepository interface. It passes a
 * TravelHubHomeRepositoryImpl from its provider to the held module's
 * provideTravelHubHomeRepository. Consumers that ask for the interface get whatever that module
 * method returns for the given implementation.
 */
package com.fenletra.travelhubhome.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.travelhubhome.data.repository.TravelHubHomeRepository;
import com.fenletra.travelhubhome.data.repository.TravelHubHomeRepositoryImpl;

public final class TravelHubHomeModule_ProvideTravelHubHomeRepositoryFactory implements Factory<TravelHubHomeRepository> {
  private final TravelHubHomeModule module;

  private final Provider<TravelHubHomeRepositoryImpl> implProvider;

  @Override
  public TravelHubHomeRepository get() {
    // The implementation provider is resolved on each call. Whether the same object returns each
    // time depends on that provider's scoping.
    return provideTravelHubHomeRepository(module, implProvider.get());
  }

  public TravelHubHomeModule_ProvideTravelHubHomeRepositoryFactory(TravelHubHomeModule module,
      Provider<TravelHubHomeRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static TravelHubHomeModule_ProvideTravelHubHomeRepositoryFactory create(
      TravelHubHomeModule module, Provider<TravelHubHomeRepositoryImpl> implProvider) {
    return new TravelHubHomeModule_ProvideTravelHubHomeRepositoryFactory(module, implProvider);
  }

  public static TravelHubHomeRepository provideTravelHubHomeRepository(TravelHubHomeModule instance,
      TravelHubHomeRepositoryImpl impl) {
    // A null from the module method raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelHubHomeRepository(impl));
  }
}
