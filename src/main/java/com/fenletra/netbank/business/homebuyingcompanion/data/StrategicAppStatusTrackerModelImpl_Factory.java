/*
 * Supplies StrategicAppStatusTrackerModelImpl instances to Dagger from three providers: a mapper,
 * a repository and a cache lifetime. The constructor and create() store the providers untouched.
 * get() then resolves all three, mapper first, and passes them to newInstance, which calls the
 * model constructor. Each get() builds a new model, and this class keeps no reference to any model
 * it returns.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCacheLifetime;
import com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker.StrategicAppStatusTrackerRepository;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.StrategicAppStatusTrackerMapper;

public final class StrategicAppStatusTrackerModelImpl_Factory implements Factory<StrategicAppStatusTrackerModelImpl> {
  private final Provider<StrategicAppStatusTrackerMapper> strategicAppStatusTrackerMapperProvider;

  private final Provider<StrategicAppStatusTrackerRepository> strategicAppStatusTrackerRepositoryProvider;

  private final Provider<StrategicAppStatusTrackerCacheLifetime> strategicAppStatusTrackerCacheLifetimeProvider;

  /**
   * Performs no null checks; a null provider is only detected as a NullPointerException when get()
   * calls it.
   */
  public StrategicAppStatusTrackerModelImpl_Factory(
      Provider<StrategicAppStatusTrackerMapper> strategicAppStatusTrackerMapperProvider,
      Provider<StrategicAppStatusTrackerRepository> strategicAppStatusTrackerRepositoryProvider,
      Provider<StrategicAppStatusTrackerCacheLifetime> strategicAppStatusTrackerCacheLifetimeProvider) {
    this.strategicAppStatusTrackerMapperProvider = strategicAppStatusTrackerMapperProvider;
    this.strategicAppStatusTrackerRepositoryProvider = strategicAppStatusTrackerRepositoryProvider;
    this.strategicAppStatusTrackerCacheLifetimeProvider = strategicAppStatusTrackerCacheLifetimeProvider;
  }

  @Override
  public StrategicAppStatusTrackerModelImpl get() {
    // The argument order here must match newInstance: mapper, repository, then cache lifetime. The
    // three types differ, so swapping two arguments would not compile.
    return newInstance(strategicAppStatusTrackerMapperProvider.get(), strategicAppStatusTrackerRepositoryProvider.get(), strategicAppStatusTrackerCacheLifetimeProvider.get());
  }

  /**
   * Static forwarder to the constructor; the factory it returns behaves exactly like one built
   * with new.
   */
  public static StrategicAppStatusTrackerModelImpl_Factory create(
      Provider<StrategicAppStatusTrackerMapper> strategicAppStatusTrackerMapperProvider,
      Provider<StrategicAppStatusTrackerRepository> strategicAppStatusTrackerRepositoryProvider,
      Provider<StrategicAppStatusTrackerCacheLifetime> strategicAppStatusTrackerCacheLifetimeProvider) {
    return new StrategicAppStatusTrackerModelImpl_Factory(strategicAppStatusTrackerMapperProvider, strategicAppStatusTrackerRepositoryProvider, strategicAppStatusTrackerCacheLifetimeProvider);
  }

  /**
   * Lets a caller construct the model from resolved values without going through providers; get()
   * also routes through here.
   */
  public static StrategicAppStatusTrackerModelImpl newInstance(
      StrategicAppStatusTrackerMapper strategicAppStatusTrackerMapper,
      StrategicAppStatusTrackerRepository strategicAppStatusTrackerRepository,
      StrategicAppStatusTrackerCacheLifetime strategicAppStatusTrackerCacheLifetime) {
    return new StrategicAppStatusTrackerModelImpl(strategicAppStatusTrackerMapper, strategicAppStatusTrackerRepository, strategicAppStatusTrackerCacheLifetime);
  }
}
