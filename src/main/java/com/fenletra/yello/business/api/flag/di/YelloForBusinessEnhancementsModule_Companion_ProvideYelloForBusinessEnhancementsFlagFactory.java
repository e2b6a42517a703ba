/*
 * Turns a Flag<Boolean> into a YelloForBusinessEnhancementsFlag by calling
 * YelloForBusinessEnhancementsModule.Companion.provideYelloForBusinessEnhancementsFlag. get()
 * takes the raw flag from the injected provider, and the result passes a null check before it is
 * returned.
 */
package com.fenletra.yello.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag;

public final class YelloForBusinessEnhancementsModule_Companion_ProvideYelloForBusinessEnhancementsFlagFactory implements Factory<YelloForBusinessEnhancementsFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloForBusinessEnhancementsModule_Companion_ProvideYelloForBusinessEnhancementsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloForBusinessEnhancementsFlag get() {
    // Each call fetches a value from flagProvider and wraps it again; this factory keeps no
    // instance between calls.
    return provideYelloForBusinessEnhancementsFlag(flagProvider.get());
  }

  public static YelloForBusinessEnhancementsModule_Companion_ProvideYelloForBusinessEnhancementsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloForBusinessEnhancementsModule_Companion_ProvideYelloForBusinessEnhancementsFlagFactory(flagProvider);
  }

  public static YelloForBusinessEnhancementsFlag provideYelloForBusinessEnhancementsFlag(
      Flag<Boolean> flag) {
    // A null result from the module method raises a NullPointerException here rather than being
    // returned as the feature flag.
    return Preconditions.checkNotNullFromProvides(YelloForBusinessEnhancementsModule.Companion.provideYelloForBusinessEnhancementsFlag(flag));
  }
}
