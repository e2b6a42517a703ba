/*
 * Builds StatusTrackerContentMapperImpl objects from a provider of StatusTrackerContentProvider.
 * Each get() asks that provider for a content provider and constructs a new mapper around it,
 * while create() just stores the provider.
 */
package com.fenletra.creditcard.appstatustracker.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatusTrackerContentMapperImpl_Factory
    implements Factory<StatusTrackerContentMapperImpl> {
  /**
   * This is a Provider of the content provider, not the content provider itself; its get() runs
   * once per mapper built.
   */
  private final Provider<StatusTrackerContentProvider> statusTrackerContentProvider;

  public StatusTrackerContentMapperImpl_Factory(
      Provider<StatusTrackerContentProvider> statusTrackerContentProvider) {
    this.statusTrackerContentProvider = statusTrackerContentProvider;
  }

  @Override
  public StatusTrackerContentMapperImpl get() {
    return newInstance(statusTrackerContentProvider.get());
  }

  public static StatusTrackerContentMapperImpl_Factory create(
      Provider<StatusTrackerContentProvider> statusTrackerContentProvider) {
    return new StatusTrackerContentMapperImpl_Factory(statusTrackerContentProvider);
  }

  public static StatusTrackerContentMapperImpl newInstance(
      StatusTrackerContentProvider statusTrackerContentProvider) {
    return new StatusTrackerContentMapperImpl(statusTrackerContentProvider);
  }
}
