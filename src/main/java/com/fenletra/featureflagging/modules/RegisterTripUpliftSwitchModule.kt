/*
 * Makes Hilt supply RegisterTripUpliftSwitchImpl wherever TravelSwitch is injected.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.featureflagging.switches.RegisterTripUpliftSwitchImpl
import com.fenletra.registertrip.ui.TravelSwitch
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RegisterTripUpliftSwitchModule {
    /**
     * The interface is TravelSwitch, not a RegisterTrip-named type, so search for TravelSwitch to
     * find consumers.
     */
    @Singleton
    @Binds
    abstract fun bindRegisterTripSwitch(impl: RegisterTripUpliftSwitchImpl): TravelSwitch
}
