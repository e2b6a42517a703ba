/*
 * Hilt module installed in ViewModelComponent that supplies BusinessCashFlowCoachModelImpl
 * wherever a BusinessCashFlowCoachModel is injected, so ViewModels can depend on the interface
 * alone.
 */
package com.fenletra.businesscashflowcoach.business.di

import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel
import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class BusinessCashFlowCoachBindings {
    @Binds
    abstract fun bindBusinessCashFlowCoachModel(
        businessCashFlowCoachModel: BusinessCashFlowCoachModelImpl
    ): BusinessCashFlowCoachModel
}
