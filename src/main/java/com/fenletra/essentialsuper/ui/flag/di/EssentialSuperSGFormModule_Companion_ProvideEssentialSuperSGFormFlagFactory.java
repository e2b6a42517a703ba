package com.fenletra.essentialsuper.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.essentialsuper.ui.flag.EssentialSuperSGFormFlag;

/**
 * Wraps a Flag<Boolean> into the typed EssentialSuperSGFormFlag, keeping SG form consumers apart
 * from other flags of the same raw type.
 */
public final class EssentialSuperSGFormModule_Companion_ProvideEssentialSuperSGFormFlagFactory implements d_2<EssentialSuperSGFormFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public EssentialSuperSGFormModule_Companion_ProvideEssentialSuperSGFormFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EssentialSuperSGFormFlag get() {
    // The flag dependency is fetched on every get(), so this class caches nothing.
    return provideEssentialSuperSGFormFlag(flagProvider.get());
  }

  public static EssentialSuperSGFormModule_Companion_ProvideEssentialSuperSGFormFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new EssentialSuperSGFormModule_Companion_ProvideEssentialSuperSGFormFlagFactory(flagProvider);
  }

  public static EssentialSuperSGFormFlag provideEssentialSuperSGFormFlag(Flag<Boolean> flag) {
    // All wrapping behaviour is defined by EssentialSuperSGFormModule.Companion. The result still
    // goes through g_2.f.
    return g_2.f(EssentialSuperSGFormModule.Companion.provideEssentialSuperSGFormFlag(flag));
  }
}
