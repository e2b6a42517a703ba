/*
 * Turns a Boolean Flag into an IdvDynamicIdDisplayFlag for Dagger. get asks flagProvider for the
 * flag on each call and passes it to the companion's provideIdvDynamicIdDisplayFlag, whose result
 * must not be null.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.idv.ui.flag.IdvDynamicIdDisplayFlag;

public final class IdvDynamicIdDisplayModule_Companion_ProvideIdvDynamicIdDisplayFlagFactory implements Factory<IdvDynamicIdDisplayFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public IdvDynamicIdDisplayModule_Companion_ProvideIdvDynamicIdDisplayFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public IdvDynamicIdDisplayFlag get() {
    return provideIdvDynamicIdDisplayFlag(flagProvider.get());
  }

  public static IdvDynamicIdDisplayModule_Companion_ProvideIdvDynamicIdDisplayFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new IdvDynamicIdDisplayModule_Companion_ProvideIdvDynamicIdDisplayFlagFactory(flagProvider);
  }

  /**
   * This method is static so the flag can be built from an already resolved value. A null return
   * from the module method throws instead of being passed on.
   */
  public static IdvDynamicIdDisplayFlag provideIdvDynamicIdDisplayFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(IdvDynamicIdDisplayModule.Companion.provideIdvDynamicIdDisplayFlag(flag));
  }
}
