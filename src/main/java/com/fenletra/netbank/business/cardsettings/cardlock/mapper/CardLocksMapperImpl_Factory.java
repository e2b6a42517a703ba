/*
 * Supplies CardLocksMapperImpl instances through the Factory interface: get delegates to
 * newInstance, which builds a new mapper with no dependencies, and create reuses one lazily built
 * factory kept in InstanceHolder.
 */
package com.fenletra.netbank.business.cardsettings.cardlock.mapper;

import dagger.internal.Factory;

/** Factory for {@link CardLocksMapperImpl}. */
public final class CardLocksMapperImpl_Factory implements Factory<CardLocksMapperImpl> {
  @Override
  public CardLocksMapperImpl get() {
    return newInstance();
  }

  public static CardLocksMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardLocksMapperImpl newInstance() {
    return new CardLocksMapperImpl();
  }

  private static final class InstanceHolder {
    static final CardLocksMapperImpl_Factory INSTANCE = new CardLocksMapperImpl_Factory();
  }
}
