package com.fenletra.overseaspayments.data.di

import com.fenletra.overseaspayments.data.repository.OverseasPaymentsRepository
import com.fenletra.overseaspayments.data.repository.OverseasPaymentsRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the repository interface to its implementation so consumers depend only on the interface.
 */
@Module
internal abstract class OverseasPaymentsDataModule {

    @Binds
    abstract fun bindOverseasPaymentsRepository(
        impl: OverseasPaymentsRepositoryImpl
    ): OverseasPaymentsRepository
}
