package com.fenletra.creditcard.appstatustracker.ui;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

/**
 * The Context comes from the provider on each get() call; this factory never holds a Context
 * itself, only the provider.
 */
public final class StatusTrackerContentProviderImpl_Factory implements d_2<StatusTrackerContentProviderImpl> {
  private final h_2<Context> contextProvider;

  public StatusTrackerContentProviderImpl_Factory(h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusTrackerContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static StatusTrackerContentProviderImpl_Factory create(
      h_2<Context> contextProvider) {
    return new StatusTrackerContentProviderImpl_Factory(contextProvider);
  }

  /**
   * Static so callers can build the content provider directly from a Context they already hold.
   */
  public static StatusTrackerContentProviderImpl newInstance(Context context) {
    return new StatusTrackerContentProviderImpl(context);
  }
}
