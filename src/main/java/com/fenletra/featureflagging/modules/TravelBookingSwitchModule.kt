/*
 * Makes Hilt supply TravelBookingSwitchImpl wherever TravelBookingSwitch is injected,
 * application-wide.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.featureflagging.switches.TravelBookingSwitchImpl
import com.fenletra.travelbooking.business.featureflagging.TravelBookingSwitch
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TravelBookingSwitchModule {

    /**
     * One singleton instance serves both booking and disclosure checks for every consumer.
     */
    @Singleton
    @Binds
    abstract fun bindTravelBookingSwitch(impl: TravelBookingSwitchImpl): TravelBookingSwitch
}
