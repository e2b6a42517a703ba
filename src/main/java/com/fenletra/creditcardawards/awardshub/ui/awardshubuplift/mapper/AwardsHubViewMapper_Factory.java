/*
 * Supplies AwardsHubViewMapper objects to Dagger. The factory itself is one shared object, created
 * lazily, while every get call goes through newInstance and builds a new mapper.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.mapper;

import dagger.internal.Factory;

public final class AwardsHubViewMapper_Factory implements Factory<AwardsHubViewMapper> {
  @Override
  public AwardsHubViewMapper get() {
    return newInstance();
  }

  public static AwardsHubViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwardsHubViewMapper newInstance() {
    return new AwardsHubViewMapper();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on the first call to create, and
   * class-initialisation rules make that thread-safe.
   */
  private static final class InstanceHolder {
    static final AwardsHubViewMapper_Factory INSTANCE = new AwardsHubViewMapper_Factory();
  }
}
