/*
 * Creates AwardsHubContentMapper instances for Dagger. Since the mapper takes no dependencies, get
 * just calls its no-argument constructor.
 */
package com.fenletra.creditcardawards.awardshub.business.mapper;

import dagger.internal.Factory;

public final class AwardsHubContentMapper_Factory implements Factory<AwardsHubContentMapper> {
  @Override
  public AwardsHubContentMapper get() {
    return newInstance();
  }

  public static AwardsHubContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwardsHubContentMapper newInstance() {
    // Returns a fresh mapper on each call, so no state is shared between callers through this
    // factory.
    return new AwardsHubContentMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the single factory until create is first called.
     */
    static final AwardsHubContentMapper_Factory INSTANCE = new AwardsHubContentMapper_Factory();
  }
}
