/*
 * Gives Dagger LearnMoreMapper objects from a single shared factory, and each get() call
 * constructs a new mapper.
 */
package com.fenletra.netbank.business.investmentnotification.mapper;

import dagger.internal.Factory;

public final class LearnMoreMapper_Factory implements Factory<LearnMoreMapper> {
  @Override
  public LearnMoreMapper get() {
    return newInstance();
  }

  public static LearnMoreMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnMoreMapper newInstance() {
    return new LearnMoreMapper();
  }

  /**
   * The JVM runs this holder's static initializer once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final LearnMoreMapper_Factory INSTANCE = new LearnMoreMapper_Factory();
  }
}
