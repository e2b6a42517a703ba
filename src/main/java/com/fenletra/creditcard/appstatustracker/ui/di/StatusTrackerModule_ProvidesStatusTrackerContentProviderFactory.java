/*
 * Supplies the StatusTrackerContentProvider binding. On each get() it passes a Context from its
 * provider to StatusTrackerModule.providesStatusTrackerContentProvider, and that module method
 * decides the implementation returned.
 */
package com.fenletra.creditcard.appstatustracker.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentProvider;

public final class StatusTrackerModule_ProvidesStatusTrackerContentProviderFactory
    implements Factory<StatusTrackerContentProvider> {
  private final StatusTrackerModule module;

  /**
   * Consulted once per get(); whether the same Context comes back each time depends on how that
   * provider is bound.
   */
  private final Provider<Context> contextProvider;

  public StatusTrackerModule_ProvidesStatusTrackerContentProviderFactory(
      StatusTrackerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusTrackerContentProvider get() {
    return providesStatusTrackerContentProvider(module, contextProvider.get());
  }

  public static StatusTrackerModule_ProvidesStatusTrackerContentProviderFactory create(
      StatusTrackerModule module, Provider<Context> contextProvider) {
    return new StatusTrackerModule_ProvidesStatusTrackerContentProviderFactory(module,
        contextProvider);
  }

  public static StatusTrackerContentProvider providesStatusTrackerContentProvider(
      StatusTrackerModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, so a missing content provider
    // surfaces at injection.
    return Preconditions.checkNotNullFromProvides(instance.providesStatusTrackerContentProvider(context));
  }
}
