/*
 * Builds StatusTrackerModelImpl for Dagger from a StatusTrackerRepository and a
 * StatusTrackerMapper. get() resolves both providers at call time and passes them to newInstance,
 * so each call yields a new model object. create() only stores the providers and resolves nothing.
 */
package com.fenletra.creditcard.appstatustracker.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcard.appstatustracker.data.repository.StatusTrackerRepository;

public final class StatusTrackerModelImpl_Factory implements Factory<StatusTrackerModelImpl> {
  private final Provider<StatusTrackerRepository> statusTrackerRepositoryProvider;

  private final Provider<StatusTrackerMapper> statusTrackerMapperProvider;

  public StatusTrackerModelImpl_Factory(Provider<StatusTrackerRepository> statusTrackerRepositoryProvider,
      Provider<StatusTrackerMapper> statusTrackerMapperProvider) {
    this.statusTrackerRepositoryProvider = statusTrackerRepositoryProvider;
    this.statusTrackerMapperProvider = statusTrackerMapperProvider;
  }

  @Override
  public StatusTrackerModelImpl get() {
    // The repository is resolved before the mapper, matching the argument order of the
    // StatusTrackerModelImpl constructor.
    return newInstance(statusTrackerRepositoryProvider.get(), statusTrackerMapperProvider.get());
  }

  public static StatusTrackerModelImpl_Factory create(
      Provider<StatusTrackerRepository> statusTrackerRepositoryProvider,
      Provider<StatusTrackerMapper> statusTrackerMapperProvider) {
    return new StatusTrackerModelImpl_Factory(statusTrackerRepositoryProvider, statusTrackerMapperProvider);
  }

  /**
   * Offers direct construction without providers; neither argument is checked for null.
   */
  public static StatusTrackerModelImpl newInstance(StatusTrackerRepository statusTrackerRepository,
      StatusTrackerMapper statusTrackerMapper) {
    return new StatusTrackerModelImpl(statusTrackerRepository, statusTrackerMapper);
  }
}
