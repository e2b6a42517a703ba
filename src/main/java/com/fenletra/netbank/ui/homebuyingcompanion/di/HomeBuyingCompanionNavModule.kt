/*
 * Hilt module that, in the singleton component, resolves any HomeHubInbound request to
 * HomeHubInboundImpl, which must itself be obtainable from the graph.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di

import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeHubInbound
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeHubInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeBuyingCompanionNavModule {

    @Binds
    abstract fun bindHomeBuyingInbound(homeHubInboundImpl: HomeHubInboundImpl): HomeHubInbound
}
