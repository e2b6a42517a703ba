/*
 * Creates TravelBookingEligibilityMapper instances through its no-argument constructor. The
 * factory holds no state, so one shared instance from InstanceHolder serves every create() call,
 * while each get() still returns a new mapper.
 */
package com.fenletra.travelbooking.business.mapper;

import dagger.internal.Factory;

public final class TravelBookingEligibilityMapper_Factory implements Factory<TravelBookingEligibilityMapper> {
  @Override
  public TravelBookingEligibilityMapper get() {
    return newInstance();
  }

  public static TravelBookingEligibilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelBookingEligibilityMapper newInstance() {
    return new TravelBookingEligibilityMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised only when InstanceHolder is first accessed, which happens on the first create()
     * call.
     */
    static final TravelBookingEligibilityMapper_Factory INSTANCE = new TravelBookingEligibilityMapper_Factory();
  }
}
