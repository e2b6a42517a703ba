/*
 * Turns a Flag<Boolean> into the typed IdvDateFieldUpliftFlag: get() fetches the flag from its
 * provider and passes it to IdvDateFieldUpliftModule.Companion.provideIdvDateFieldUpliftFlag. The
 * result is checked by checkNotNullFromProvides before it is returned.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.idv.ui.flag.IdvDateFieldUpliftFlag;

public final class IdvDateFieldUpliftModule_Companion_ProvideIdvDateFieldUpliftFlagFactory implements Factory<IdvDateFieldUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public IdvDateFieldUpliftModule_Companion_ProvideIdvDateFieldUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public IdvDateFieldUpliftFlag get() {
    return provideIdvDateFieldUpliftFlag(flagProvider.get());
  }

  public static IdvDateFieldUpliftModule_Companion_ProvideIdvDateFieldUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new IdvDateFieldUpliftModule_Companion_ProvideIdvDateFieldUpliftFlagFactory(flagProvider);
  }

  /**
   * Static path for callers that already hold the flag; a null result throws.
   */
  public static IdvDateFieldUpliftFlag provideIdvDateFieldUpliftFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(IdvDateFieldUpliftModule.Companion.provideIdvDateFieldUpliftFlag(flag));
  }
}
