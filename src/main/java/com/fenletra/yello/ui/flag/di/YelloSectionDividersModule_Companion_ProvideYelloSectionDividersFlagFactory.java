/*
 * Turns a Flag<Boolean> into a YelloSectionDividersFlag. get fetches the flag from the stored
 * provider and forwards it to the module Companion's provideYelloSectionDividersFlag. A null
 * result from that method throws a NullPointerException through Dagger's provides check.
 */
package com.fenletra.yello.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.ui.flag.YelloSectionDividersFlag;

public final class YelloSectionDividersModule_Companion_ProvideYelloSectionDividersFlagFactory implements Factory<YelloSectionDividersFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloSectionDividersModule_Companion_ProvideYelloSectionDividersFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloSectionDividersFlag get() {
    // The provider is asked anew on each call, so the wrapper is rebuilt every time this factory
    // is used.
    return provideYelloSectionDividersFlag(flagProvider.get());
  }

  public static YelloSectionDividersModule_Companion_ProvideYelloSectionDividersFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloSectionDividersModule_Companion_ProvideYelloSectionDividersFlagFactory(flagProvider);
  }

  public static YelloSectionDividersFlag provideYelloSectionDividersFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(YelloSectionDividersModule.Companion.provideYelloSectionDividersFlag(flag));
  }
}
