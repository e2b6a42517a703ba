/*
 * Creates a TravelBookingRepositoryImpl for Dagger by passing the TravelBookingService from its
 * provider to the constructor. get() resolves the service and builds a new repository on each
 * call. newInstance does the same for a service the caller already holds.
 */
package com.fenletra.travelbooking.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.travelbooking.data.service.TravelBookingService;

public final class TravelBookingRepositoryImpl_Factory implements Factory<TravelBookingRepositoryImpl> {
  private final Provider<TravelBookingService> travelBookingServiceProvider;

  public TravelBookingRepositoryImpl_Factory(
      Provider<TravelBookingService> travelBookingServiceProvider) {
    this.travelBookingServiceProvider = travelBookingServiceProvider;
  }

  @Override
  public TravelBookingRepositoryImpl get() {
    // The service is resolved at call time, so constructing this factory does not create a
    // TravelBookingService.
    return newInstance(travelBookingServiceProvider.get());
  }

  public static TravelBookingRepositoryImpl_Factory create(
      Provider<TravelBookingService> travelBookingServiceProvider) {
    return new TravelBookingRepositoryImpl_Factory(travelBookingServiceProvider);
  }

  public static TravelBookingRepositoryImpl newInstance(
      TravelBookingService travelBookingService) {
    return new TravelBookingRepositoryImpl(travelBookingService);
  }
}
