package com.fenletra.yello.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.business.api.flag.YelloForBusinessOptOutMigrationFlag;

public final class YelloForBusinessOptOutMigrationModule_Companion_ProvideYelloForBusinessOptOutMigrationFlagFactory implements d_2<YelloForBusinessOptOutMigrationFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public YelloForBusinessOptOutMigrationModule_Companion_ProvideYelloForBusinessOptOutMigrationFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloForBusinessOptOutMigrationFlag get() {
    // The Flag<Boolean> is fetched from the provider on every call, not cached in this factory.
    return provideYelloForBusinessOptOutMigrationFlag(flagProvider.get());
  }

  /**
   * Each call gives a new factory wrapping the same provider reference.
   */
  public static YelloForBusinessOptOutMigrationModule_Companion_ProvideYelloForBusinessOptOutMigrationFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new YelloForBusinessOptOutMigrationModule_Companion_ProvideYelloForBusinessOptOutMigrationFlagFactory(flagProvider);
  }

  /**
   * Static entry point that wraps an already built flag into the typed opt-out migration flag.
   */
  public static YelloForBusinessOptOutMigrationFlag provideYelloForBusinessOptOutMigrationFlag(
      Flag<Boolean> flag) {
    return g_2.f(YelloForBusinessOptOutMigrationModule.Companion.provideYelloForBusinessOptOutMigrationFlag(flag));
  }
}
