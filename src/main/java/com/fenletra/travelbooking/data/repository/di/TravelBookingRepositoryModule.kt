package com.fenletra.travelbooking.data.repository.di

import com.fenletra.travelbooking.data.repository.TravelBookingRepository
import com.fenletra.travelbooking.data.repository.TravelBookingRepositoryImpl

/**
 * Binds TravelBookingRepositoryImpl as the TravelBookingRepository, so callers depend only on the
 * interface.
 */
abstract class TravelBookingRepositoryModule {

    abstract fun bindsTravelBookingRepositoryModule(travelBookingRepositoryImpl: TravelBookingRepositoryImpl): TravelBookingRepository
}
