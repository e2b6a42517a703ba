package com.fenletra.essentialsuper.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.essentialsuper.ui.flag.EssentialSuperRevampFlag;

/**
 * Supplies EssentialSuperRevampFlag, the type injected into
 * EssentialSuperAccountDetailsNavInterceptor, by wrapping a Flag<Boolean>.
 */
public final class EssentialSuperRevampModule_Companion_ProvideEssentialSuperRevampFlagFactory implements d_2<EssentialSuperRevampFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public EssentialSuperRevampModule_Companion_ProvideEssentialSuperRevampFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EssentialSuperRevampFlag get() {
    // Nothing is cached here. The flag is rebuilt from a freshly fetched Flag<Boolean> on each
    // call.
    return provideEssentialSuperRevampFlag(flagProvider.get());
  }

  public static EssentialSuperRevampModule_Companion_ProvideEssentialSuperRevampFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new EssentialSuperRevampModule_Companion_ProvideEssentialSuperRevampFlagFactory(flagProvider);
  }

  public static EssentialSuperRevampFlag provideEssentialSuperRevampFlag(Flag<Boolean> flag) {
    return g_2.f(EssentialSuperRevampModule.Companion.provideEssentialSuperRevampFlag(flag));
  }
}
