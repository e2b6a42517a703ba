/*
 * Binds the overdraft use-case interfaces to their implementations inside Hilt's
 * ViewModelComponent, so that only ViewModel-scoped injection can receive these bindings. A
 * request for either interface resolves to the matching Impl class.
 */
package com.fenletra.linesofcredit.business.di

import com.fenletra.linesofcredit.business.api.usecase.OverdraftLimitReduceModel
import com.fenletra.linesofcredit.business.api.usecase.OverdraftModel
import com.fenletra.linesofcredit.business.usecase.OverdraftLimitReduceModelImpl
import com.fenletra.linesofcredit.business.usecase.OverdraftModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Dagger Hilt dependency injection module for the Overdraft business features.
 */
@InstallIn(ViewModelComponent::class)
@Module
internal abstract class OverdraftModule {

    /**
     * Requests for OverdraftModel get an OverdraftModelImpl, which Dagger must be able to
     * construct on its own.
     */
    @Binds
    abstract fun bindOverdraftModel(
        impl: OverdraftModelImpl
    ): OverdraftModel

    /**
     * Requests for OverdraftLimitReduceModel resolve to OverdraftLimitReduceModelImpl in the same
     * way.
     */
    @Binds
    abstract fun bindOverdraftLimitReduceModel(
        impl: OverdraftLimitReduceModelImpl
    ): OverdraftLimitReduceModel
}
