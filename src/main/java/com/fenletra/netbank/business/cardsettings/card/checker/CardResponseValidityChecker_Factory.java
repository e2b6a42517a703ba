/*
 * Supplies CardResponseValidityChecker instances through Dagger's Factory interface. get() and
 * newInstance() each build a new checker that needs no inputs, while create() always returns one
 * shared factory.
 */
package com.fenletra.netbank.business.cardsettings.card.checker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardResponseValidityChecker_Factory implements Factory<CardResponseValidityChecker> {
  @Override
  public CardResponseValidityChecker get() {
    return newInstance();
  }

  public static CardResponseValidityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardResponseValidityChecker newInstance() {
    return new CardResponseValidityChecker();
  }

  // The holder defers building the single factory until create() first reads it; JVM class
  // initialization runs only once.
  private static final class InstanceHolder {
    static final CardResponseValidityChecker_Factory INSTANCE = new CardResponseValidityChecker_Factory();
  }
}
