package com.fenletra.creditcard.appstatustracker.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentProvider;

/**
 * The module decides which StatusTrackerContentProvider implementation is built; the Context is
 * fetched fresh on every get() call.
 */
public final class StatusTrackerModule_ProvidesStatusTrackerContentProviderFactory
    implements d_2<StatusTrackerContentProvider> {
  private final StatusTrackerModule module;

  private final h_2<Context> contextProvider;

  public StatusTrackerModule_ProvidesStatusTrackerContentProviderFactory(
      StatusTrackerModule module, h_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusTrackerContentProvider get() {
    return providesStatusTrackerContentProvider(module, contextProvider.get());
  }

  public static StatusTrackerModule_ProvidesStatusTrackerContentProviderFactory create(
      StatusTrackerModule module, h_2<Context> contextProvider) {
    return new StatusTrackerModule_ProvidesStatusTrackerContentProviderFactory(module,
        contextProvider);
  }

  public static StatusTrackerContentProvider providesStatusTrackerContentProvider(
      StatusTrackerModule instance, Context context) {
    // The module's result is passed through g_2.f before it is returned, so every path out of this
    // factory goes through that step.
    return g_2.f(instance.providesStatusTrackerContentProvider(context));
  }
}
