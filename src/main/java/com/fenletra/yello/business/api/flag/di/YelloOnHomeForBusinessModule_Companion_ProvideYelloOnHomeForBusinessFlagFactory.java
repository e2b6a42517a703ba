/*
 * Converts a Flag<Boolean> into a YelloOnHomeForBusinessFlag using
 * YelloOnHomeForBusinessModule.Companion.provideYelloOnHomeForBusinessFlag. get() draws the raw
 * flag from flagProvider, and the static method null-checks the wrapped value before returning it.
 */
package com.fenletra.yello.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.business.api.flag.YelloOnHomeForBusinessFlag;

public final class YelloOnHomeForBusinessModule_Companion_ProvideYelloOnHomeForBusinessFlagFactory implements Factory<YelloOnHomeForBusinessFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloOnHomeForBusinessModule_Companion_ProvideYelloOnHomeForBusinessFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloOnHomeForBusinessFlag get() {
    // Nothing is retained between calls: the raw flag is requested and wrapped again on every
    // get().
    return provideYelloOnHomeForBusinessFlag(flagProvider.get());
  }

  public static YelloOnHomeForBusinessModule_Companion_ProvideYelloOnHomeForBusinessFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloOnHomeForBusinessModule_Companion_ProvideYelloOnHomeForBusinessFlagFactory(flagProvider);
  }

  public static YelloOnHomeForBusinessFlag provideYelloOnHomeForBusinessFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers do not receive a null YelloOnHomeForBusinessFlag.
    return Preconditions.checkNotNullFromProvides(YelloOnHomeForBusinessModule.Companion.provideYelloOnHomeForBusinessFlag(flag));
  }
}
