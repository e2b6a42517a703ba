/*
 * Hilt module in the singleton component. It binds DisputeEngagementIdMapRepositoryImpl as the
 * DisputeEngagementIdMapRepository, so injecting the interface yields the Impl.
 */
package com.fenletra.chat.ceba.data.di

import com.fenletra.chat.ceba.data.repository.DisputeEngagementIdMapRepository
import com.fenletra.chat.ceba.data.repository.DisputeEngagementIdMapRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CebaRepositoryModule {
    @Binds
    abstract fun bindDisputeEngagementIdMapRepositoryImpl(
        disputeEngagementIdMapRepository: DisputeEngagementIdMapRepositoryImpl
    ): DisputeEngagementIdMapRepository
}
