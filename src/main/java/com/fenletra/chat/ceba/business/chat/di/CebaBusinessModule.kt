/*
 * Hilt module in the singleton component that binds the DisputeEngagementIdMapUseCase interface to
 * DisputeEngagementIdMapUseCaseImpl, so injecting the interface yields that implementation.
 */
package com.fenletra.chat.ceba.business.chat.di

import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CebaBusinessModule {
    @Binds
    abstract fun bindDisputeEngagementIdMapUseCase(
        impl: DisputeEngagementIdMapUseCaseImpl
    ): DisputeEngagementIdMapUseCase
}
