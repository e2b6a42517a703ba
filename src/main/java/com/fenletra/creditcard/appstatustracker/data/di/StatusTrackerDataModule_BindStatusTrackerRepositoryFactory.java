package com.fenletra.creditcard.appstatustracker.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.creditcard.appstatustracker.data.repository.StatusTrackerRepository;
import com.fenletra.creditcard.appstatustracker.data.service.StatusTrackerService;

/**
 * Delegates to a module instance, so the module passed to create() decides which repository is
 * built.
 */
public final class StatusTrackerDataModule_BindStatusTrackerRepositoryFactory implements d_2<StatusTrackerRepository> {
  private final StatusTrackerDataModule module;

  private final h_2<StatusTrackerService> statusTrackerServiceProvider;

  public StatusTrackerDataModule_BindStatusTrackerRepositoryFactory(StatusTrackerDataModule module,
      h_2<StatusTrackerService> statusTrackerServiceProvider) {
    this.module = module;
    this.statusTrackerServiceProvider = statusTrackerServiceProvider;
  }

  @Override
  public StatusTrackerRepository get() {
    // The service is fetched on each call, so a new repository is made from it every time.
    return bindStatusTrackerRepository(module, statusTrackerServiceProvider.get());
  }

  public static StatusTrackerDataModule_BindStatusTrackerRepositoryFactory create(
      StatusTrackerDataModule module, h_2<StatusTrackerService> statusTrackerServiceProvider) {
    return new StatusTrackerDataModule_BindStatusTrackerRepositoryFactory(module, statusTrackerServiceProvider);
  }

  /**
   * Static form used when the module and service are already resolved.
   */
  public static StatusTrackerRepository bindStatusTrackerRepository(StatusTrackerDataModule instance,
      StatusTrackerService statusTrackerService) {
    // The module's result goes through g_2.f before return.
    return g_2.f(instance.bindStatusTrackerRepository(statusTrackerService));
  }
}
