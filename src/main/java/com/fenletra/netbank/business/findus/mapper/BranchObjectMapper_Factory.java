package com.fenletra.netbank.business.findus.mapper;

import dagger.internal.Factory;

/**
 * Makes BranchObjectMapper objects, which need no dependencies. create always returns the same
 * factory, while get builds a fresh mapper each time.
 */
public final class BranchObjectMapper_Factory implements Factory<BranchObjectMapper> {
  @Override
  public BranchObjectMapper get() {
    return newInstance();
  }

  public static BranchObjectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchObjectMapper newInstance() {
    return new BranchObjectMapper();
  }

  /**
   * Class initialisation builds the single factory on the first call to create, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final BranchObjectMapper_Factory INSTANCE = new BranchObjectMapper_Factory();
  }
}
