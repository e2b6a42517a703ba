/*
 * Binds a String from TrackerModule.provideWupServerUrl. The module is called on every get(), and
 * a null return is turned into NullPointerException rather than injected.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerModule_ProvideWupServerUrlFactory implements Factory<String> {
  private final TrackerModule module;

  public TrackerModule_ProvideWupServerUrlFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideWupServerUrl(module);
  }

  public static TrackerModule_ProvideWupServerUrlFactory create(TrackerModule module) {
    return new TrackerModule_ProvideWupServerUrlFactory(module);
  }

  /**
   * Static form for callers that already hold the module instance; the same null check applies.
   */
  public static String provideWupServerUrl(TrackerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWupServerUrl());
  }
}
