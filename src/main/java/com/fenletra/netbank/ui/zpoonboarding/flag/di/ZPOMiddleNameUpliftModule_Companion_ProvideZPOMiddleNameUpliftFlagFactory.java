/*
 * Yields a ZPOMiddleNameUpliftFlag, built by
 * ZPOMiddleNameUpliftModule.Companion.provideZPOMiddleNameUpliftFlag from a Flag<Boolean> taken
 * from the held provider. That input has the same element type the module's ProvideConstantFlag
 * factory yields.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOMiddleNameUpliftFlag;

public final class ZPOMiddleNameUpliftModule_Companion_ProvideZPOMiddleNameUpliftFlagFactory implements Factory<ZPOMiddleNameUpliftFlag> {
  /**
   * Supplier of the flag to wrap, fixed at construction.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public ZPOMiddleNameUpliftModule_Companion_ProvideZPOMiddleNameUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ZPOMiddleNameUpliftFlag get() {
    // Resolves the Flag<Boolean> provider anew on each call.
    return provideZPOMiddleNameUpliftFlag(flagProvider.get());
  }

  public static ZPOMiddleNameUpliftModule_Companion_ProvideZPOMiddleNameUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ZPOMiddleNameUpliftModule_Companion_ProvideZPOMiddleNameUpliftFlagFactory(flagProvider);
  }

  public static ZPOMiddleNameUpliftFlag provideZPOMiddleNameUpliftFlag(Flag<Boolean> flag) {
    // Non-null guard: a null result from the module raises NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(ZPOMiddleNameUpliftModule.Companion.provideZPOMiddleNameUpliftFlag(flag));
  }
}
