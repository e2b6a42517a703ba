/*
 * Supplies NetCodeDebug by calling ReleaseAppModule.provideEmptyNetCodeDebug, which needs no other
 * bindings. get repeats the call each time, and a null result is turned into a
 * NullPointerException rather than injected.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.application.NetCodeDebug;

public final class ReleaseAppModule_ProvideEmptyNetCodeDebugFactory implements Factory<NetCodeDebug> {
  private final ReleaseAppModule module;

  public ReleaseAppModule_ProvideEmptyNetCodeDebugFactory(ReleaseAppModule module) {
    this.module = module;
  }

  @Override
  public NetCodeDebug get() {
    return provideEmptyNetCodeDebug(module);
  }

  public static ReleaseAppModule_ProvideEmptyNetCodeDebugFactory create(ReleaseAppModule module) {
    return new ReleaseAppModule_ProvideEmptyNetCodeDebugFactory(module);
  }

  public static NetCodeDebug provideEmptyNetCodeDebug(ReleaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyNetCodeDebug());
  }
}
