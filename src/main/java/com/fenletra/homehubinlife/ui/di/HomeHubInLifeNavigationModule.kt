/*
 * Maps the inbound navigation interface to its implementation in the singleton component, so
 * anything that injects HomeHubInLifeInbound receives HomeHubInLifeInboundImpl through Hilt.
 */
package com.fenletra.homehubinlife.ui.di

import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound
import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeHubInLifeNavigationModule {

    @Binds
    internal abstract fun bindHomeHubInLifeInbound(homeHubInboundImpl: HomeHubInLifeInboundImpl): HomeHubInLifeInbound
}
