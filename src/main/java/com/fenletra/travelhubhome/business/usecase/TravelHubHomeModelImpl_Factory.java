/*
 * Assembles a TravelHubHomeModelImpl from three dependencies: a repository, a mapper and the
 * content V2 flag, each held as its own provider. get() resolves the providers and passes the
 * results to newInstance, which calls the constructor with the same argument order.
 */
package com.fenletra.travelhubhome.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.travelhubhome.business.flag.TravelHubHomeContentV2Flag;
import com.fenletra.travelhubhome.business.mapper.TravelHubHomeMapper;
import com.fenletra.travelhubhome.data.repository.TravelHubHomeRepository;

public final class TravelHubHomeModelImpl_Factory implements Factory<TravelHubHomeModelImpl> {
  private final Provider<TravelHubHomeRepository> repositoryProvider;

  private final Provider<TravelHubHomeMapper> mapperProvider;

  private final Provider<TravelHubHomeContentV2Flag> travelHubHomeContentV2FlagProvider;

  @Override
  public TravelHubHomeModelImpl get() {
    // Resolution runs repository, mapper, flag, matching the constructor's parameter order. Each
    // get() therefore constructs a new model wired to whatever those providers return.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), travelHubHomeContentV2FlagProvider.get());
  }

  public TravelHubHomeModelImpl_Factory(Provider<TravelHubHomeRepository> repositoryProvider,
      Provider<TravelHubHomeMapper> mapperProvider,
      Provider<TravelHubHomeContentV2Flag> travelHubHomeContentV2FlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.travelHubHomeContentV2FlagProvider = travelHubHomeContentV2FlagProvider;
  }

  public static TravelHubHomeModelImpl_Factory create(
      Provider<TravelHubHomeRepository> repositoryProvider,
      Provider<TravelHubHomeMapper> mapperProvider,
      Provider<TravelHubHomeContentV2Flag> travelHubHomeContentV2FlagProvider) {
    return new TravelHubHomeModelImpl_Factory(repositoryProvider, mapperProvider, travelHubHomeContentV2FlagProvider);
  }

  /**
   * Lets callers build the model from already resolved dependencies. No null check is needed
   * because a constructor call cannot return null.
   */
  public static TravelHubHomeModelImpl newInstance(TravelHubHomeRepository repository,
      TravelHubHomeMapper mapper, TravelHubHomeContentV2Flag travelHubHomeContentV2Flag) {
    return new TravelHubHomeModelImpl(repository, mapper, travelHubHomeContentV2Flag);
  }
}
