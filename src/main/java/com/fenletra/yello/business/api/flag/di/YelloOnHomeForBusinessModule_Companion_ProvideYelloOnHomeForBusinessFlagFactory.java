package com.fenletra.yello.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.business.api.flag.YelloOnHomeForBusinessFlag;

public final class YelloOnHomeForBusinessModule_Companion_ProvideYelloOnHomeForBusinessFlagFactory implements d_2<YelloOnHomeForBusinessFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public YelloOnHomeForBusinessModule_Companion_ProvideYelloOnHomeForBusinessFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloOnHomeForBusinessFlag get() {
    // The Flag<Boolean> is fetched from the provider on every call, not cached in this factory.
    return provideYelloOnHomeForBusinessFlag(flagProvider.get());
  }

  /**
   * Each call gives a new factory wrapping the same provider reference.
   */
  public static YelloOnHomeForBusinessModule_Companion_ProvideYelloOnHomeForBusinessFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new YelloOnHomeForBusinessModule_Companion_ProvideYelloOnHomeForBusinessFlagFactory(flagProvider);
  }

  /**
   * Static entry point that wraps an already built flag into the typed home-for-business flag.
   */
  public static YelloOnHomeForBusinessFlag provideYelloOnHomeForBusinessFlag(
      Flag<Boolean> flag) {
    return g_2.f(YelloOnHomeForBusinessModule.Companion.provideYelloOnHomeForBusinessFlag(flag));
  }
}
