/*
 * Creates AwardsPointsBoosterCelebrationContentMapper objects, which need no dependencies.
 * create() always returns one shared factory, while each get() builds a new mapper.
 */
package com.fenletra.creditcardawards.pointsboost.business.mapper;

import dagger.internal.Factory;

public final class AwardsPointsBoosterCelebrationContentMapper_Factory implements Factory<AwardsPointsBoosterCelebrationContentMapper> {
  @Override
  public AwardsPointsBoosterCelebrationContentMapper get() {
    return newInstance();
  }

  public static AwardsPointsBoosterCelebrationContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwardsPointsBoosterCelebrationContentMapper newInstance() {
    return new AwardsPointsBoosterCelebrationContentMapper();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and class initialisation runs
   * once even if several threads call at the same time.
   */
  private static final class InstanceHolder {
    static final AwardsPointsBoosterCelebrationContentMapper_Factory INSTANCE = new AwardsPointsBoosterCelebrationContentMapper_Factory();
  }
}
