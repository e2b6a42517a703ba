/*
 * Binds the hub navigation interface to its feature-flag-aware implementation in the singleton
 * component, so any injection of AwardsHubInbound receives AwardsHubInboundImpl.
 */
package com.fenletra.creditcardawards.awardshub.ui.inject

import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound
import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AwardsHubNavModule {
    @Binds
    abstract fun bindAwardsHubInbound(impl: AwardsHubInboundImpl): AwardsHubInbound
}
