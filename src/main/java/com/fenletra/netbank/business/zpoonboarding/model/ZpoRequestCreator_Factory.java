/*
 * Creates ZpoRequestCreator, which needs no dependencies, through the Dagger factory contract.
 */
package com.fenletra.netbank.business.zpoonboarding.model;

import dagger.internal.Factory;

public final class ZpoRequestCreator_Factory implements Factory<ZpoRequestCreator> {
  @Override
  public ZpoRequestCreator get() {
    return newInstance();
  }

  public static ZpoRequestCreator_Factory create() {
    // Returns the single factory held in InstanceHolder, created when that class first loads; get
    // and newInstance still build a fresh ZpoRequestCreator on each call.
    return InstanceHolder.INSTANCE;
  }

  public static ZpoRequestCreator newInstance() {
    return new ZpoRequestCreator();
  }

  private static final class InstanceHolder {
    static final ZpoRequestCreator_Factory INSTANCE = new ZpoRequestCreator_Factory();
  }
}
