package com.fenletra.businessoverdraft.business.di

import com.fenletra.businessoverdraft.business.api.usecase.BusinessOverdraftModel
import com.fenletra.businessoverdraft.business.usecase.BusinessOverdraftModelImpl
import dagger.Binds
import dagger.Module

/**
 * Callers injecting BusinessOverdraftModel receive BusinessOverdraftModelImpl through this
 * binding.
 */
@Module
internal abstract class BusinessOverdraftModule {
    @Binds
    abstract fun bindBusinessOverdraftModel(impl: BusinessOverdraftModelImpl): BusinessOverdraftModel
}
