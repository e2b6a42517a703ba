/*
 * Turns a Flag<Boolean> into a YelloLumenLargeCardFlag. get takes the flag from the stored
 * provider and forwards it to the module Companion's provideYelloLumenLargeCardFlag. That result
 * must be non-null, or Dagger's provides check throws a NullPointerException.
 */
package com.fenletra.yello.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.ui.flag.YelloLumenLargeCardFlag;

public final class YelloLumenLargeCardModule_Companion_ProvideYelloLumenLargeCardFlagFactory implements Factory<YelloLumenLargeCardFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloLumenLargeCardModule_Companion_ProvideYelloLumenLargeCardFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloLumenLargeCardFlag get() {
    // Nothing is cached here; every call queries the flag provider and runs the module method
    // again.
    return provideYelloLumenLargeCardFlag(flagProvider.get());
  }

  public static YelloLumenLargeCardModule_Companion_ProvideYelloLumenLargeCardFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloLumenLargeCardModule_Companion_ProvideYelloLumenLargeCardFlagFactory(flagProvider);
  }

  public static YelloLumenLargeCardFlag provideYelloLumenLargeCardFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(YelloLumenLargeCardModule.Companion.provideYelloLumenLargeCardFlag(flag));
  }
}
