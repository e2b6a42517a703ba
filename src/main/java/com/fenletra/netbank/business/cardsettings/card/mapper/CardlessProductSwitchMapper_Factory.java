/*
 * Supplies CardlessProductSwitchMapper instances through the Factory interface; the mapper takes
 * no dependencies, so get delegates to newInstance for a fresh object on every call.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper;

import dagger.internal.Factory;

/** Factory for {@link CardlessProductSwitchMapper}. */
public final class CardlessProductSwitchMapper_Factory implements Factory<CardlessProductSwitchMapper> {
  @Override
  public CardlessProductSwitchMapper get() {
    return newInstance();
  }

  public static CardlessProductSwitchMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardlessProductSwitchMapper newInstance() {
    return new CardlessProductSwitchMapper();
  }

  /**
   * The holder class is only loaded when create first touches it, so the shared factory is built
   * once, on first use.
   */
  private static final class InstanceHolder {
    static final CardlessProductSwitchMapper_Factory INSTANCE = new CardlessProductSwitchMapper_Factory();
  }
}
