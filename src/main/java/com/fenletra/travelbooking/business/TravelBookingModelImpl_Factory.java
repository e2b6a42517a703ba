/*
 * Creates a TravelBookingModelImpl for Dagger from a TravelBookingRepository and a
 * TravelBookingEligibilityMapper, each read from its provider on every get(). create() builds a
 * new factory per call, unlike the no-argument factories that share one instance. newInstance lets
 * callers build the model from values they already hold.
 */
package com.fenletra.travelbooking.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.travelbooking.business.mapper.TravelBookingEligibilityMapper;
import com.fenletra.travelbooking.data.repository.TravelBookingRepository;

public final class TravelBookingModelImpl_Factory implements Factory<TravelBookingModelImpl> {
  private final Provider<TravelBookingRepository> travelBookingRepositoryProvider;

  private final Provider<TravelBookingEligibilityMapper> travelBookingEligibilityMapperProvider;

  public TravelBookingModelImpl_Factory(
      Provider<TravelBookingRepository> travelBookingRepositoryProvider,
      Provider<TravelBookingEligibilityMapper> travelBookingEligibilityMapperProvider) {
    this.travelBookingRepositoryProvider = travelBookingRepositoryProvider;
    this.travelBookingEligibilityMapperProvider = travelBookingEligibilityMapperProvider;
  }

  @Override
  public TravelBookingModelImpl get() {
    // Every get() constructs a new TravelBookingModelImpl. Any reuse of the model comes from a
    // scope applied outside this class.
    return newInstance(travelBookingRepositoryProvider.get(), travelBookingEligibilityMapperProvider.get());
  }

  public static TravelBookingModelImpl_Factory create(
      Provider<TravelBookingRepository> travelBookingRepositoryProvider,
      Provider<TravelBookingEligibilityMapper> travelBookingEligibilityMapperProvider) {
    return new TravelBookingModelImpl_Factory(travelBookingRepositoryProvider, travelBookingEligibilityMapperProvider);
  }

  /**
   * Calls the constructor directly with no null check on either argument, unlike the module-method
   * factories that route through checkNotNullFromProvides.
   */
  public static TravelBookingModelImpl newInstance(TravelBookingRepository travelBookingRepository,
      TravelBookingEligibilityMapper travelBookingEligibilityMapper) {
    return new TravelBookingModelImpl(travelBookingRepository, travelBookingEligibilityMapper);
  }
}
