/*
 * Wraps a Boolean Flag into a CebaTechLumenUpliftFlag through CebaTechLumenUpliftModule.Companion.
 * get() takes the flag from its provider and passes it to the static
 * provideCebaTechLumenUpliftFlag, which callers that already hold a flag can also call directly,
 * so both routes share the same null check.
 */
package com.fenletra.netbank.business.chat.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag;

public final class CebaTechLumenUpliftModule_Companion_ProvideCebaTechLumenUpliftFlagFactory implements Factory<CebaTechLumenUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public CebaTechLumenUpliftFlag get() {
    // The provider is asked again on every call and the result is wrapped anew; nothing is kept
    // here.
    return provideCebaTechLumenUpliftFlag(flagProvider.get());
  }

  public CebaTechLumenUpliftModule_Companion_ProvideCebaTechLumenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static CebaTechLumenUpliftModule_Companion_ProvideCebaTechLumenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CebaTechLumenUpliftModule_Companion_ProvideCebaTechLumenUpliftFlagFactory(flagProvider);
  }

  public static CebaTechLumenUpliftFlag provideCebaTechLumenUpliftFlag(Flag<Boolean> flag) {
    // Throws if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(CebaTechLumenUpliftModule.Companion.provideCebaTechLumenUpliftFlag(flag));
  }
}
