/*
 * Binds TravelBookingRepository to TravelBookingRepositoryImpl in Hilt's application-wide
 * component, so code that injects the repository depends only on the interface.
 */
package com.fenletra.travelbooking.data.repository.di

import com.fenletra.travelbooking.data.repository.TravelBookingRepository
import com.fenletra.travelbooking.data.repository.TravelBookingRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TravelBookingRepositoryModule {

    /**
     * Dagger can supply the parameter only if TravelBookingRepositoryImpl is itself injectable.
     */
    @Binds
    abstract fun bindsTravelBookingRepositoryModule(travelBookingRepositoryImpl: TravelBookingRepositoryImpl): TravelBookingRepository
}
