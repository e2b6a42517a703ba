/*
 * Makes Hilt supply GeneralInsuranceSwitchImpl wherever GeneralInsuranceSwitch is injected,
 * application-wide.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.featureflagging.switches.GeneralInsuranceSwitchImpl
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class GeneralInsuranceSwitchModule {

    /**
     * Singleton scope gives every consumer the same instance, created once on first request.
     */
    @Singleton
    @Binds
    abstract fun bindGeneralInsuranceSwitch(impl: GeneralInsuranceSwitchImpl): GeneralInsuranceSwitch
}
