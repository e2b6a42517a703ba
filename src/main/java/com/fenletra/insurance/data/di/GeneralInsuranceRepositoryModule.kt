/*
 * Maps each repository interface to its implementation for Hilt, installed in the singleton
 * component so app-wide injection sites can resolve them. @Binds adds no wrapper: the
 * implementation's own instance is handed out as the interface, so the implementation must itself
 * be injectable.
 */
package com.fenletra.insurance.data.di

import com.fenletra.insurance.data.repository.ClaimsLandingRepository
import com.fenletra.insurance.data.repository.ClaimsLandingRepositoryImpl
import com.fenletra.insurance.data.repository.GeneralInsuranceRepository
import com.fenletra.insurance.data.repository.GeneralInsuranceRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GeneralInsuranceRepositoryModule {

    @Binds
    abstract fun bindGeneralInsuranceRepository(
        generalInsuranceRepository: GeneralInsuranceRepositoryImpl
    ): GeneralInsuranceRepository

    @Binds
    abstract fun bindClaimsLandingRepository(
        claimsLandingRepository: ClaimsLandingRepositoryImpl
    ): ClaimsLandingRepository
}
