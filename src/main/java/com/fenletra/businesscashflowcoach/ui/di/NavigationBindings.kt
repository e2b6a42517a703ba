package com.fenletra.businesscashflowcoach.ui.di

import com.fenletra.businesscashflowcoach.ui.api.navigation.BusinessCashFlowCoachInboundNavigation
import com.fenletra.businesscashflowcoach.ui.navigation.BusinessCashFlowCoachInboundNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for binding business-cash-flow-coach inbound navigation.
 *
 * This module is responsible for providing the necessary dependencies
 * related to inbound navigation of business-cash-flow-coach in the UI layer.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationBindings {
    @Binds
    abstract fun bindBusinessCashFlowCoachInboundNavigation(
        businessCashFlowCoachInboundNavigation: BusinessCashFlowCoachInboundNavigationImpl
    ): BusinessCashFlowCoachInboundNavigation
}
