/*
 * Tells Hilt to satisfy every request for the overseas payments repository interface with its
 * implementation, application-wide.
 */
package com.fenletra.overseaspayments.data.di

import com.fenletra.overseaspayments.data.repository.OverseasPaymentsRepository
import com.fenletra.overseaspayments.data.repository.OverseasPaymentsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OverseasPaymentsDataModule {

    @Binds
    abstract fun bindOverseasPaymentsRepository(
        impl: OverseasPaymentsRepositoryImpl
    ): OverseasPaymentsRepository
}
