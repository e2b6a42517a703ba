/*
 * Supplies the BooleanSwitchKey for the credit card uplift flag by calling the companion's
 * no-argument provideSwitchKey; a null return is rejected by checkNotNullFromProvides. With no
 * state to hold, create returns a single shared factory that is built lazily in InstanceHolder.
 */
package com.fenletra.cards.carousel.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    // Each get calls the companion method again instead of reusing an earlier key.
    return provideSwitchKey();
  }

  public static CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CreditCardCardlessActivationNewAccountsUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
