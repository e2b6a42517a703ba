/*
 * Creates PointsBoostViewMapper instances, which take no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, while get() builds a new mapper on every call.
 */
package com.fenletra.creditcardawards.pointsboost.ui.mapper;

import dagger.internal.Factory;

public final class PointsBoostViewMapper_Factory implements Factory<PointsBoostViewMapper> {
  @Override
  public PointsBoostViewMapper get() {
    return newInstance();
  }

  public static PointsBoostViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointsBoostViewMapper newInstance() {
    return new PointsBoostViewMapper();
  }

  private static final class InstanceHolder {
    static final PointsBoostViewMapper_Factory INSTANCE = new PointsBoostViewMapper_Factory();
  }
}
