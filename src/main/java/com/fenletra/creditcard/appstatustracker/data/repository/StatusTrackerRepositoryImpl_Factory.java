package com.fenletra.creditcard.appstatustracker.data.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.creditcard.appstatustracker.data.service.StatusTrackerService;

/**
 * Each call to get() builds a new repository and asks the service provider again, so nothing is
 * cached here; scoping must come from whoever wraps this factory.
 */
public final class StatusTrackerRepositoryImpl_Factory implements d_2<StatusTrackerRepositoryImpl> {
  private final h_2<StatusTrackerService> statusTrackerServiceProvider;

  public StatusTrackerRepositoryImpl_Factory(
      h_2<StatusTrackerService> statusTrackerServiceProvider) {
    this.statusTrackerServiceProvider = statusTrackerServiceProvider;
  }

  @Override
  public StatusTrackerRepositoryImpl get() {
    return newInstance(statusTrackerServiceProvider.get());
  }

  public static StatusTrackerRepositoryImpl_Factory create(
      h_2<StatusTrackerService> statusTrackerServiceProvider) {
    return new StatusTrackerRepositoryImpl_Factory(statusTrackerServiceProvider);
  }

  /**
   * Static so callers can build the repository from an instance they already hold, without going
   * through a provider.
   */
  public static StatusTrackerRepositoryImpl newInstance(StatusTrackerService statusTrackerService) {
    return new StatusTrackerRepositoryImpl(statusTrackerService);
  }
}
