/*
 * Tells Hilt which concrete classes to supply when either of the two insurance mapper interfaces
 * is injected, with both bindings installed in the application-wide singleton component.
 */
package com.fenletra.insurance.business.di

import com.fenletra.insurance.business.mapper.ClaimsLandingMapper
import com.fenletra.insurance.business.mapper.ClaimsLandingMapperImpl
import com.fenletra.insurance.business.mapper.GeneralInsuranceAccountDetailsMapper
import com.fenletra.insurance.business.mapper.GeneralInsuranceAccountDetailsMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class GeneralInsuranceAccountDetailsModule {

    @Binds
    abstract fun bindGeneralInsuranceAccountDetailsMapper(
        impl: GeneralInsuranceAccountDetailsMapperImpl
    ): GeneralInsuranceAccountDetailsMapper

    @Binds
    abstract fun bindClaimsLandingMapper(
        impl: ClaimsLandingMapperImpl
    ): ClaimsLandingMapper
}
