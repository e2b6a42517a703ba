/*
 * Wraps a Flag<Boolean> as a YelloOnHomeFlag through
 * YelloOnHomeModule.Companion.provideYelloOnHomeFlag. get() supplies the raw flag from
 * flagProvider, and the static method checks that the wrapped result is non-null.
 */
package com.fenletra.yello.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.business.api.flag.YelloOnHomeFlag;

public final class YelloOnHomeModule_Companion_ProvideYelloOnHomeFlagFactory implements Factory<YelloOnHomeFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloOnHomeModule_Companion_ProvideYelloOnHomeFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloOnHomeFlag get() {
    // A new request to flagProvider and a new wrapping happen on each call, with no caching in
    // this factory.
    return provideYelloOnHomeFlag(flagProvider.get());
  }

  public static YelloOnHomeModule_Companion_ProvideYelloOnHomeFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloOnHomeModule_Companion_ProvideYelloOnHomeFlagFactory(flagProvider);
  }

  public static YelloOnHomeFlag provideYelloOnHomeFlag(Flag<Boolean> flag) {
    // A null return from the module method raises a NullPointerException here, so a null
    // YelloOnHomeFlag is never returned.
    return Preconditions.checkNotNullFromProvides(YelloOnHomeModule.Companion.provideYelloOnHomeFlag(flag));
  }
}
