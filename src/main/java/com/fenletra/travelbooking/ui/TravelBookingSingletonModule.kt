package com.fenletra.travelbooking.ui

import android.app.Application
import com.fenletra.travelbooking.ui.mapper.TravelBookingContentMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This class exists so that Hilt can create the TravelBookingContentMapper within the Singleton scope.
 */
@Module
@InstallIn(SingletonComponent::class)
class TravelBookingSingletonModule {

    /**
     * This method exists to tell Hilt how to provide [TravelBookingContentMapper]
     */
    @Provides
    fun provideTravelBookingContentMapper(
        application: Application
    ): TravelBookingContentMapper = TravelBookingContentMapper(application)
}
