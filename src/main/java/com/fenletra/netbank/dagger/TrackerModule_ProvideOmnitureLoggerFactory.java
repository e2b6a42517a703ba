/*
 * Exposes TrackerModule's OmnitureLogger to the graph with no dependencies of its own. get() calls
 * the module each time through provideOmnitureLogger.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.analytics.OmnitureLogger;

public final class TrackerModule_ProvideOmnitureLoggerFactory implements Factory<OmnitureLogger> {
  private final TrackerModule module;

  public TrackerModule_ProvideOmnitureLoggerFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public OmnitureLogger get() {
    return provideOmnitureLogger(module);
  }

  public static TrackerModule_ProvideOmnitureLoggerFactory create(TrackerModule module) {
    return new TrackerModule_ProvideOmnitureLoggerFactory(module);
  }

  /**
   * Converts a null from the module into a NullPointerException, so an OmnitureLogger injected
   * through this factory is never null.
   */
  public static OmnitureLogger provideOmnitureLogger(TrackerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOmnitureLogger());
  }
}
