/*
 * Binds the inbound navigation interface to its implementation in the singleton component, so any
 * class injecting the interface anywhere in the app receives the implementation.
 */
package com.fenletra.creditcardawards.pointsboost.ui.inject

import com.fenletra.creditcardawards.pointsboost.ui.navigation.PointsBoostInbound
import com.fenletra.creditcardawards.pointsboost.ui.navigation.PointsBoostInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PointsBoostNavModule {

    @Binds
    abstract fun bindAwardsHubInbound(
        impl: PointsBoostInboundImpl
    ): PointsBoostInbound
}
