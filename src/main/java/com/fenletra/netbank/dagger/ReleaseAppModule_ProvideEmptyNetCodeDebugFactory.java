package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.application.NetCodeDebug;

/**
 * Factory for the NetCodeDebug that the release module supplies from provideEmptyNetCodeDebug,
 * with no inputs.
 */
public final class ReleaseAppModule_ProvideEmptyNetCodeDebugFactory implements d_2<NetCodeDebug> {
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

  /**
   * Static form. The module's value is passed through g_2.f before it is returned.
   */
  public static NetCodeDebug provideEmptyNetCodeDebug(ReleaseAppModule instance) {
    return g_2.f(instance.provideEmptyNetCodeDebug());
  }
}
