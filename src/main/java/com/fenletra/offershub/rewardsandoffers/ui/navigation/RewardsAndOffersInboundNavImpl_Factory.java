/*
 * Supplies RewardsAndOffersInboundNavImpl through its no-argument constructor, and every get()
 * makes a new object.
 */
package com.fenletra.offershub.rewardsandoffers.ui.navigation;

import dagger.internal.Factory;

public final class RewardsAndOffersInboundNavImpl_Factory implements Factory<RewardsAndOffersInboundNavImpl> {
  @Override
  public RewardsAndOffersInboundNavImpl get() {
    return newInstance();
  }

  public static RewardsAndOffersInboundNavImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardsAndOffersInboundNavImpl newInstance() {
    return new RewardsAndOffersInboundNavImpl();
  }

  /**
   * The JVM runs this holder's static initializer only when create() first reads INSTANCE, so the
   * one shared factory is built lazily.
   */
  private static final class InstanceHolder {
    static final RewardsAndOffersInboundNavImpl_Factory INSTANCE = new RewardsAndOffersInboundNavImpl_Factory();
  }
}
