/*
 * Exposes CreditCardApplicationsModule.Companion.provideCreditCardApplicationsFlag as a Dagger
 * Factory for CreditCardApplicationsFlag. get() resolves a Flag<Boolean> from the stored provider
 * and forwards it to the companion method. That method is reached statically, so no module object
 * is stored.
 */
package com.fenletra.creditcard.myapplications.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.creditcard.myapplications.ui.flag.CreditCardApplicationsFlag;

public final class CreditCardApplicationsModule_Companion_ProvideCreditCardApplicationsFlagFactory implements Factory<CreditCardApplicationsFlag> {
  /**
   * The Flag<Boolean> is fetched on each get(); any caching belongs to that binding, not to this
   * factory.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public CreditCardApplicationsModule_Companion_ProvideCreditCardApplicationsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CreditCardApplicationsFlag get() {
    return provideCreditCardApplicationsFlag(flagProvider.get());
  }

  public static CreditCardApplicationsModule_Companion_ProvideCreditCardApplicationsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CreditCardApplicationsModule_Companion_ProvideCreditCardApplicationsFlagFactory(flagProvider);
  }

  public static CreditCardApplicationsFlag provideCreditCardApplicationsFlag(Flag<Boolean> flag) {
    // A null from the companion method makes checkNotNullFromProvides throw NullPointerException;
    // otherwise the flag is returned as is.
    return Preconditions.checkNotNullFromProvides(CreditCardApplicationsModule.Companion.provideCreditCardApplicationsFlag(flag));
  }
}
