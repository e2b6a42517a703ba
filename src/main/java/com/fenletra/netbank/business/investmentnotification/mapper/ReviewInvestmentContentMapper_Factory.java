/*
 * Provides ReviewInvestmentContentMapper objects to Dagger; the factory is shared and keeps no
 * state between calls.
 */
package com.fenletra.netbank.business.investmentnotification.mapper;

import dagger.internal.Factory;

public final class ReviewInvestmentContentMapper_Factory implements Factory<ReviewInvestmentContentMapper> {
  @Override
  public ReviewInvestmentContentMapper get() {
    return newInstance();
  }

  public static ReviewInvestmentContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a caller can build the mapper directly without first obtaining a factory object.
   */
  public static ReviewInvestmentContentMapper newInstance() {
    return new ReviewInvestmentContentMapper();
  }

  private static final class InstanceHolder {
    static final ReviewInvestmentContentMapper_Factory INSTANCE = new ReviewInvestmentContentMapper_Factory();
  }
}
