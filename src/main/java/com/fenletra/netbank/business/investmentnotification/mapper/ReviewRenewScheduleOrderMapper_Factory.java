/*
 * Hands Dagger new ReviewRenewScheduleOrderMapper objects, one per get() call, from a single
 * shared factory instance.
 */
package com.fenletra.netbank.business.investmentnotification.mapper;

import dagger.internal.Factory;

public final class ReviewRenewScheduleOrderMapper_Factory implements Factory<ReviewRenewScheduleOrderMapper> {
  @Override
  public ReviewRenewScheduleOrderMapper get() {
    return newInstance();
  }

  public static ReviewRenewScheduleOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewRenewScheduleOrderMapper newInstance() {
    return new ReviewRenewScheduleOrderMapper();
  }

  /**
   * Nesting the instance here delays its creation until create() first touches this class.
   */
  private static final class InstanceHolder {
    static final ReviewRenewScheduleOrderMapper_Factory INSTANCE = new ReviewRenewScheduleOrderMapper_Factory();
  }
}
