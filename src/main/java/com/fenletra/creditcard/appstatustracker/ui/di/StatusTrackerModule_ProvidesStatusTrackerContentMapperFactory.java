/*
 * Supplies the StatusTrackerContentMapper binding through
 * StatusTrackerModule.providesStatusTrackerContentMapper. Each get() first asks its provider for a
 * StatusTrackerContentProvider, then calls the module method with it. Which mapper is returned,
 * and whether it is new, is up to that method.
 */
package com.fenletra.creditcard.appstatustracker.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentMapper;
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentProvider;

public final class StatusTrackerModule_ProvidesStatusTrackerContentMapperFactory
    implements Factory<StatusTrackerContentMapper> {
  /**
   * Held because the provides method is called on a module instance rather than statically.
   */
  private final StatusTrackerModule module;

  private final Provider<StatusTrackerContentProvider> statusTrackerContentProvider;

  public StatusTrackerModule_ProvidesStatusTrackerContentMapperFactory(StatusTrackerModule module,
      Provider<StatusTrackerContentProvider> statusTrackerContentProvider) {
    this.module = module;
    this.statusTrackerContentProvider = statusTrackerContentProvider;
  }

  @Override
  public StatusTrackerContentMapper get() {
    return providesStatusTrackerContentMapper(module, statusTrackerContentProvider.get());
  }

  public static StatusTrackerModule_ProvidesStatusTrackerContentMapperFactory create(
      StatusTrackerModule module,
      Provider<StatusTrackerContentProvider> statusTrackerContentProvider) {
    return new StatusTrackerModule_ProvidesStatusTrackerContentMapperFactory(module,
        statusTrackerContentProvider);
  }

  public static StatusTrackerContentMapper providesStatusTrackerContentMapper(
      StatusTrackerModule instance, StatusTrackerContentProvider statusTrackerContentProvider) {
    // A null result from the module method is rejected here with NullPointerException rather than
    // reaching the code that injects the mapper.
    return Preconditions.checkNotNullFromProvides(instance.providesStatusTrackerContentMapper(statusTrackerContentProvider));
  }
}
