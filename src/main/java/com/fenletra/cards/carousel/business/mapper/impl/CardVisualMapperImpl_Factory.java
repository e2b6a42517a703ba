/*
 * Gives Dagger CardVisualMapperImpl objects through one shared factory returned by create(). Each
 * get() call builds a new mapper with no arguments.
 */
package com.fenletra.cards.carousel.business.mapper.impl;

import dagger.internal.Factory;

public final class CardVisualMapperImpl_Factory implements Factory<CardVisualMapperImpl> {
  @Override
  public CardVisualMapperImpl get() {
    return newInstance();
  }

  public static CardVisualMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardVisualMapperImpl newInstance() {
    return new CardVisualMapperImpl();
  }

  /**
   * The JVM runs this holder's initialiser only when INSTANCE is first read, so the shared factory
   * is created on the first create() call.
   */
  private static final class InstanceHolder {
    static final CardVisualMapperImpl_Factory INSTANCE = new CardVisualMapperImpl_Factory();
  }
}
