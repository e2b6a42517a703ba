package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigationImpl
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInternalNavigation
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowNavImpl
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowOutbound
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowOutboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt bindings module for the [BusinessCashFlowInboundNavigation] and
 * [BusinessCashFlowInternalNavigation] implementations
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class BusinessCashFlowNavigationBindings {

  /**
   * Inbound navigation from outside of the Business Cash Flow module.
   *
   * @param navigation Implementation of the navigation
   */
  @Binds
  abstract fun bindsBusinessCashFlowInboundNavigation(
    navigation: BusinessCashFlowInboundNavigationImpl
  ): BusinessCashFlowInboundNavigation

  /**
   * Internal navigation within the Business Cash Flow module.
   *
   * @param navigation Implementation of the navigation
   */
  @Binds
  abstract fun bindsBusinessCashFlowInternalNavigation(
    navigation: BusinessCashFlowNavImpl
  ): BusinessCashFlowInternalNavigation

  /**
   * Provides the convenience navigation for launching non-related functionality from outside the
   * module.
   *
   * @param navigation Implementation of the navigation
   */
  @Binds
  abstract fun bindsBusinessCashFlowOutboundNavigation(
    navigation: BusinessCashFlowOutboundImpl
  ): BusinessCashFlowOutbound
}
