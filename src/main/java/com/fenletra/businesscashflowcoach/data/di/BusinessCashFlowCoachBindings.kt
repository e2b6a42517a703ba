package com.fenletra.businesscashflowcoach.data.di

import com.fenletra.businesscashflowcoach.data.repository.BusinessCashFlowCoachRepository
import com.fenletra.businesscashflowcoach.data.repository.BusinessCashFlowCoachRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class BusinessCashFlowCoachBindings {

    @Binds
    abstract fun bindBusinessCashFlowCoachRepository(
        businessCashFlowCoachRepositoryImpl: BusinessCashFlowCoachRepositoryImpl
    ): BusinessCashFlowCoachRepository
}
