package com.fenletra.yello.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag;

public final class YelloForBusinessEnhancementsModule_Companion_ProvideYelloForBusinessEnhancementsFlagFactory implements d_2<YelloForBusinessEnhancementsFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public YelloForBusinessEnhancementsModule_Companion_ProvideYelloForBusinessEnhancementsFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloForBusinessEnhancementsFlag get() {
    // The Flag<Boolean> is fetched from the provider on every call, not cached in this factory.
    return provideYelloForBusinessEnhancementsFlag(flagProvider.get());
  }

  /**
   * Each call gives a new factory wrapping the same provider reference.
   */
  public static YelloForBusinessEnhancementsModule_Companion_ProvideYelloForBusinessEnhancementsFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new YelloForBusinessEnhancementsModule_Companion_ProvideYelloForBusinessEnhancementsFlagFactory(flagProvider);
  }

  /**
   * Static entry point that wraps an already built flag into the typed enhancements flag.
   */
  public static YelloForBusinessEnhancementsFlag provideYelloForBusinessEnhancementsFlag(
      Flag<Boolean> flag) {
    return g_2.f(YelloForBusinessEnhancementsModule.Companion.provideYelloForBusinessEnhancementsFlag(flag));
  }
}
