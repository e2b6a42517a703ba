/*
 * Supplies CardActivationMapper instances through the dependency-injection Factory interface: get
 * and newInstance each build a new mapper with no arguments, and create returns one shared factory
 * kept in a lazily initialized holder class.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper;

import dagger.internal.Factory;

/** Factory for {@link CardActivationMapper}. */
public final class CardActivationMapper_Factory implements Factory<CardActivationMapper> {
  @Override
  public CardActivationMapper get() {
    return newInstance();
  }

  public static CardActivationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardActivationMapper newInstance() {
    return new CardActivationMapper();
  }

  private static final class InstanceHolder {
    static final CardActivationMapper_Factory INSTANCE = new CardActivationMapper_Factory();
  }
}
