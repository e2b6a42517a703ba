package com.fenletra.creditcard.appstatustracker.ui;

import Wc.d_2;
import Wc.h_2;

/**
 * The provider is resolved on every get() call, so the mapper sees whatever content provider
 * instance the provider returns at that moment.
 */
public final class StatusTrackerContentMapperImpl_Factory
    implements d_2<StatusTrackerContentMapperImpl> {
  private final h_2<StatusTrackerContentProvider> statusTrackerContentProvider;

  public StatusTrackerContentMapperImpl_Factory(
      h_2<StatusTrackerContentProvider> statusTrackerContentProvider) {
    this.statusTrackerContentProvider = statusTrackerContentProvider;
  }

  @Override
  public StatusTrackerContentMapperImpl get() {
    return newInstance(statusTrackerContentProvider.get());
  }

  public static StatusTrackerContentMapperImpl_Factory create(
      h_2<StatusTrackerContentProvider> statusTrackerContentProvider) {
    return new StatusTrackerContentMapperImpl_Factory(statusTrackerContentProvider);
  }

  /**
   * Static so callers can build the mapper from a content provider they already hold, skipping the
   * provider.
   */
  public static StatusTrackerContentMapperImpl newInstance(
      StatusTrackerContentProvider statusTrackerContentProvider) {
    return new StatusTrackerContentMapperImpl(statusTrackerContentProvider);
  }
}
