package com.fenletra.chat.ceba.data.di

import com.fenletra.chat.ceba.data.repository.DisputeEngagementIdMapRepository
import com.fenletra.chat.ceba.data.repository.DisputeEngagementIdMapRepositoryImpl

/**
 * Maps DisputeEngagementIdMapRepository requests to DisputeEngagementIdMapRepositoryImpl.
 */
abstract class CebaRepositoryModule {
    abstract fun bindDisputeEngagementIdMapRepositoryImpl(
        disputeEngagementIdMapRepository: DisputeEngagementIdMapRepositoryImpl
    ): DisputeEngagementIdMapRepository
}
