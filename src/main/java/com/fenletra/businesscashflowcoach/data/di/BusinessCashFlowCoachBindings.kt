/*
 * Registers a Hilt binding in the singleton component. Any request for
 * BusinessCashFlowCoachRepository is satisfied with BusinessCashFlowCoachRepositoryImpl. Because
 * this is @Binds, Dagger builds the implementation itself and the method has no body.
 */
package com.fenletra.businesscashflowcoach.data.di

import com.fenletra.businesscashflowcoach.data.repository.BusinessCashFlowCoachRepository
import com.fenletra.businesscashflowcoach.data.repository.BusinessCashFlowCoachRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessCashFlowCoachBindings {

    @Binds
    abstract fun bindBusinessCashFlowCoachRepository(
        businessCashFlowCoachRepositoryImpl: BusinessCashFlowCoachRepositoryImpl
    ): BusinessCashFlowCoachRepository
}
