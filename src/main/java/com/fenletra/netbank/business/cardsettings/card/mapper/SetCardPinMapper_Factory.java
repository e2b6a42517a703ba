/*
 * Supplies SetCardPinMapper instances through the Factory interface; every get or newInstance call
 * constructs a separate mapper, and create returns a single shared factory from the holder class.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper;

import dagger.internal.Factory;

/** Factory for {@link SetCardPinMapper}. */
public final class SetCardPinMapper_Factory implements Factory<SetCardPinMapper> {
  @Override
  public SetCardPinMapper get() {
    return newInstance();
  }

  public static SetCardPinMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetCardPinMapper newInstance() {
    return new SetCardPinMapper();
  }

  private static final class InstanceHolder {
    static final SetCardPinMapper_Factory INSTANCE = new SetCardPinMapper_Factory();
  }
}
