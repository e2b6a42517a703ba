/*
 * Supplies a ZpoDupeCIFReductionFlag to the injection graph. get() takes a boolean Flag from the
 * stored provider and hands it to the companion module's provide method, which does the actual
 * construction.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZpoDupeCIFReductionFlag;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZpoDupeCIFReductionModule_Companion_ProvideZpoDupeCIFReductionFlagFactory implements Factory<ZpoDupeCIFReductionFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ZpoDupeCIFReductionModule_Companion_ProvideZpoDupeCIFReductionFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ZpoDupeCIFReductionFlag get() {
    // The provider is read on every call and nothing is cached here, so any reuse of the flag
    // depends on how the Flag binding is scoped.
    return provideZpoDupeCIFReductionFlag(flagProvider.get());
  }

  public static ZpoDupeCIFReductionModule_Companion_ProvideZpoDupeCIFReductionFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ZpoDupeCIFReductionModule_Companion_ProvideZpoDupeCIFReductionFlagFactory(flagProvider);
  }

  public static ZpoDupeCIFReductionFlag provideZpoDupeCIFReductionFlag(Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null flag fails at this point instead of later.
    return Preconditions.checkNotNullFromProvides(ZpoDupeCIFReductionModule.Companion.provideZpoDupeCIFReductionFlag(flag));
  }
}
