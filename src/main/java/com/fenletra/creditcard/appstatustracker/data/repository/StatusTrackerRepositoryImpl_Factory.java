/*
 * Builds StatusTrackerRepositoryImpl objects for the dependency graph out of a
 * StatusTrackerService supplied through a provider. create() only stores the provider and asks it
 * for nothing. Each get() then pulls a service from the provider and passes it to newInstance,
 * which constructs a new repository every time.
 */
package com.fenletra.creditcard.appstatustracker.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcard.appstatustracker.data.service.StatusTrackerService;

public final class StatusTrackerRepositoryImpl_Factory implements Factory<StatusTrackerRepositoryImpl> {
  private final Provider<StatusTrackerService> statusTrackerServiceProvider;

  public StatusTrackerRepositoryImpl_Factory(
      Provider<StatusTrackerService> statusTrackerServiceProvider) {
    this.statusTrackerServiceProvider = statusTrackerServiceProvider;
  }

  @Override
  public StatusTrackerRepositoryImpl get() {
    return newInstance(statusTrackerServiceProvider.get());
  }

  public static StatusTrackerRepositoryImpl_Factory create(
      Provider<StatusTrackerService> statusTrackerServiceProvider) {
    return new StatusTrackerRepositoryImpl_Factory(statusTrackerServiceProvider);
  }

  /**
   * Static, so code that already holds a service can build a repository without a factory.
   */
  public static StatusTrackerRepositoryImpl newInstance(StatusTrackerService statusTrackerService) {
    return new StatusTrackerRepositoryImpl(statusTrackerService);
  }
}
