/*
 * Supplies the BooleanSwitchKey by calling the module companion's provideSwitchKey, which takes no
 * inputs. A null return is rejected by checkNotNullFromProvides. Because there are no providers to
 * hold, create hands out one shared instance, which InstanceHolder creates lazily.
 */
package com.fenletra.cards.carousel.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CardlessActivationCorporateCardsModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CardlessActivationCorporateCardsModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CardlessActivationCorporateCardsModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final CardlessActivationCorporateCardsModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CardlessActivationCorporateCardsModule_Companion_ProvideSwitchKeyFactory();
  }
}
