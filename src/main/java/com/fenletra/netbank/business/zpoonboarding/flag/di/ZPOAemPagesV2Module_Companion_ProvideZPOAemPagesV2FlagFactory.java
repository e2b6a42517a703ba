/*
 * Turns a Flag<Boolean> into a ZPOAemPagesV2Flag by passing it to
 * ZPOAemPagesV2Module.Companion.provideZPOAemPagesV2Flag. Its input type matches what the
 * constant-flag factory beside it supplies, so the two can be chained; get resolves the flag
 * provider on every call.
 */
package com.fenletra.netbank.business.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.business.zpoonboarding.flag.ZPOAemPagesV2Flag;

public final class ZPOAemPagesV2Module_Companion_ProvideZPOAemPagesV2FlagFactory implements Factory<ZPOAemPagesV2Flag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ZPOAemPagesV2Module_Companion_ProvideZPOAemPagesV2FlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ZPOAemPagesV2Flag get() {
    return provideZPOAemPagesV2Flag(flagProvider.get());
  }

  public static ZPOAemPagesV2Module_Companion_ProvideZPOAemPagesV2FlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ZPOAemPagesV2Module_Companion_ProvideZPOAemPagesV2FlagFactory(flagProvider);
  }

  public static ZPOAemPagesV2Flag provideZPOAemPagesV2Flag(Flag<Boolean> flag) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(ZPOAemPagesV2Module.Companion.provideZPOAemPagesV2Flag(flag));
  }
}
