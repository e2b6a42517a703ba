/*
 * Creates PointsBoostInboundImpl instances, which need no dependencies. create() returns a single
 * factory held in a lazily loaded holder class, and get() calls newInstance to build a new object
 * each time.
 */
package com.fenletra.creditcardawards.pointsboost.ui.navigation;

import dagger.internal.Factory;

public final class PointsBoostInboundImpl_Factory implements Factory<PointsBoostInboundImpl> {
  @Override
  public PointsBoostInboundImpl get() {
    return newInstance();
  }

  public static PointsBoostInboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointsBoostInboundImpl newInstance() {
    return new PointsBoostInboundImpl();
  }

  private static final class InstanceHolder {
    static final PointsBoostInboundImpl_Factory INSTANCE = new PointsBoostInboundImpl_Factory();
  }
}
