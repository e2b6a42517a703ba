/*
 * Supplies LinkedCardsMapper instances through the Factory interface: get and newInstance build a
 * new argument-free mapper on each call, while create always hands back the one factory held in
 * InstanceHolder.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper;

import dagger.internal.Factory;

/** Factory for {@link LinkedCardsMapper}. */
public final class LinkedCardsMapper_Factory implements Factory<LinkedCardsMapper> {
  @Override
  public LinkedCardsMapper get() {
    return newInstance();
  }

  public static LinkedCardsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkedCardsMapper newInstance() {
    return new LinkedCardsMapper();
  }

  private static final class InstanceHolder {
    static final LinkedCardsMapper_Factory INSTANCE = new LinkedCardsMapper_Factory();
  }
}
