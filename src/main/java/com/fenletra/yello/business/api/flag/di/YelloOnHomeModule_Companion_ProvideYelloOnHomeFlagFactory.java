package com.fenletra.yello.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.business.api.flag.YelloOnHomeFlag;

public final class YelloOnHomeModule_Companion_ProvideYelloOnHomeFlagFactory implements d_2<YelloOnHomeFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public YelloOnHomeModule_Companion_ProvideYelloOnHomeFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloOnHomeFlag get() {
    // The Flag<Boolean> is fetched from the provider on every call, not cached.
    return provideYelloOnHomeFlag(flagProvider.get());
  }

  public static YelloOnHomeModule_Companion_ProvideYelloOnHomeFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new YelloOnHomeModule_Companion_ProvideYelloOnHomeFlagFactory(flagProvider);
  }

  /**
   * Static entry point that wraps an already built flag into the typed home flag.
   */
  public static YelloOnHomeFlag provideYelloOnHomeFlag(Flag<Boolean> flag) {
    return g_2.f(YelloOnHomeModule.Companion.provideYelloOnHomeFlag(flag));
  }
}
