/*
 * Converts an injected Flag<Boolean> into EssentialSuperSGFormFlag through
 * EssentialSuperSGFormModule.Companion.provideEssentialSuperSGFormFlag. get() draws a value from
 * the provider on each call and delegates to the static method, which a caller holding a Flag can
 * use directly. A null from the module method raises a NullPointerException.
 */
package com.fenletra.essentialsuper.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.essentialsuper.ui.flag.EssentialSuperSGFormFlag;

public final class EssentialSuperSGFormModule_Companion_ProvideEssentialSuperSGFormFlagFactory implements Factory<EssentialSuperSGFormFlag> {
  /**
   * Stored unresolved by the constructor and create(); only get() asks it for a value.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public EssentialSuperSGFormModule_Companion_ProvideEssentialSuperSGFormFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EssentialSuperSGFormFlag get() {
    return provideEssentialSuperSGFormFlag(flagProvider.get());
  }

  public static EssentialSuperSGFormModule_Companion_ProvideEssentialSuperSGFormFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new EssentialSuperSGFormModule_Companion_ProvideEssentialSuperSGFormFlagFactory(flagProvider);
  }

  public static EssentialSuperSGFormFlag provideEssentialSuperSGFormFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(EssentialSuperSGFormModule.Companion.provideEssentialSuperSGFormFlag(flag));
  }
}
