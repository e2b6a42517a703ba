/*
 * Builds StatusTrackerContentProviderImpl objects from an Android Context. Each get() asks the
 * context provider for a Context and constructs a new implementation, and create() only stores the
 * provider.
 */
package com.fenletra.creditcard.appstatustracker.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class StatusTrackerContentProviderImpl_Factory implements Factory<StatusTrackerContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public StatusTrackerContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusTrackerContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static StatusTrackerContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new StatusTrackerContentProviderImpl_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, for callers that build the implementation without a factory.
   */
  public static StatusTrackerContentProviderImpl newInstance(Context context) {
    return new StatusTrackerContentProviderImpl(context);
  }
}
