/*
 * Supplies EssentialSuperRevampFlag by reading one Flag<Boolean> from the injected provider on
 * each get() and converting it through
 * EssentialSuperRevampModule.Companion.provideEssentialSuperRevampFlag. The static method performs
 * the same conversion without a provider and throws a NullPointerException instead of returning
 * null.
 */
package com.fenletra.essentialsuper.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.essentialsuper.ui.flag.EssentialSuperRevampFlag;

public final class EssentialSuperRevampModule_Companion_ProvideEssentialSuperRevampFlagFactory implements Factory<EssentialSuperRevampFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public EssentialSuperRevampModule_Companion_ProvideEssentialSuperRevampFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EssentialSuperRevampFlag get() {
    // No result is cached here: two get() calls make two calls into the module method.
    return provideEssentialSuperRevampFlag(flagProvider.get());
  }

  public static EssentialSuperRevampModule_Companion_ProvideEssentialSuperRevampFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new EssentialSuperRevampModule_Companion_ProvideEssentialSuperRevampFlagFactory(flagProvider);
  }

  public static EssentialSuperRevampFlag provideEssentialSuperRevampFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(EssentialSuperRevampModule.Companion.provideEssentialSuperRevampFlag(flag));
  }
}
