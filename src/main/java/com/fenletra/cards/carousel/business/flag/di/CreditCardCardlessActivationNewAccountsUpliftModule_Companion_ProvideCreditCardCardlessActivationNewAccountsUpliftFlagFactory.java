/*
 * Supplies CreditCardCardlessActivationNewAccountsUpliftFlag to Dagger by handing the Boolean Flag
 * from its provider to the module companion's method of the same name. checkNotNullFromProvides
 * throws if that method returns null, so a null never reaches an injection site. Each create call
 * makes a new factory that keeps only the flag provider.
 */
package com.fenletra.cards.carousel.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.carousel.business.flag.CreditCardCardlessActivationNewAccountsUpliftFlag;
import com.fenletra.core.flag.Flag;

public final class CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideCreditCardCardlessActivationNewAccountsUpliftFlagFactory implements Factory<CreditCardCardlessActivationNewAccountsUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideCreditCardCardlessActivationNewAccountsUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CreditCardCardlessActivationNewAccountsUpliftFlag get() {
    // The provider is consulted on every get call, not captured once at construction.
    return provideCreditCardCardlessActivationNewAccountsUpliftFlag(flagProvider.get());
  }

  public static CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideCreditCardCardlessActivationNewAccountsUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideCreditCardCardlessActivationNewAccountsUpliftFlagFactory(flagProvider);
  }

  /**
   * Static path for callers that already have the flag; a null result from the module method is
   * still rejected.
   */
  public static CreditCardCardlessActivationNewAccountsUpliftFlag provideCreditCardCardlessActivationNewAccountsUpliftFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(CreditCardCardlessActivationNewAccountsUpliftModule.Companion.provideCreditCardCardlessActivationNewAccountsUpliftFlag(flag));
  }
}
