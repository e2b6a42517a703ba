/*
 * Produces the StatusTrackerRepository binding. It calls bindStatusTrackerRepository on a
 * StatusTrackerDataModule instance, passing a StatusTrackerService taken from its provider. Unlike
 * the companion-based flag factories, the module is an object held by this factory, so the same
 * module instance serves every get().
 */
package com.fenletra.creditcard.appstatustracker.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcard.appstatustracker.data.repository.StatusTrackerRepository;
import com.fenletra.creditcard.appstatustracker.data.service.StatusTrackerService;

public final class StatusTrackerDataModule_BindStatusTrackerRepositoryFactory implements Factory<StatusTrackerRepository> {
  /**
   * The module instance supplied at creation; its bindStatusTrackerRepository method does the
   * actual construction.
   */
  private final StatusTrackerDataModule module;

  private final Provider<StatusTrackerService> statusTrackerServiceProvider;

  public StatusTrackerDataModule_BindStatusTrackerRepositoryFactory(StatusTrackerDataModule module,
      Provider<StatusTrackerService> statusTrackerServiceProvider) {
    this.module = module;
    this.statusTrackerServiceProvider = statusTrackerServiceProvider;
  }

  @Override
  public StatusTrackerRepository get() {
    // The service is fetched on each call, so the repository is built around whatever service the
    // provider returns at that time.
    return bindStatusTrackerRepository(module, statusTrackerServiceProvider.get());
  }

  public static StatusTrackerDataModule_BindStatusTrackerRepositoryFactory create(
      StatusTrackerDataModule module, Provider<StatusTrackerService> statusTrackerServiceProvider) {
    return new StatusTrackerDataModule_BindStatusTrackerRepositoryFactory(module, statusTrackerServiceProvider);
  }

  public static StatusTrackerRepository bindStatusTrackerRepository(StatusTrackerDataModule instance,
      StatusTrackerService statusTrackerService) {
    // A null repository from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.bindStatusTrackerRepository(statusTrackerService));
  }
}
