/*
 * Supplies CardSettingsNavigationImpl objects to Dagger through one shared factory; each get call
 * builds a new object with the no-argument constructor.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.navigation;

import dagger.internal.Factory;

public final class CardSettingsNavigationImpl_Factory implements Factory<CardSettingsNavigationImpl> {
  @Override
  public CardSettingsNavigationImpl get() {
    return newInstance();
  }

  public static CardSettingsNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardSettingsNavigationImpl newInstance() {
    return new CardSettingsNavigationImpl();
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, so the shared factory is
   * created lazily on the first create call.
   */
  private static final class InstanceHolder {
    static final CardSettingsNavigationImpl_Factory INSTANCE = new CardSettingsNavigationImpl_Factory();
  }
}
