package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.business.analytics.BusinessCashFlowExclusionAnalytics
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowExclusionAnalyticsImpl
import com.fenletra.netbank.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for Analytics implementors.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class BusinessCashFlowAnalyticsModule {

  /**
   * Unscoped, so each class that asks for this gets its own wrapper around the shared Analytics
   * instance.
   */
  @Provides
  fun provideBusinessCashFlowExclusionAnalytics(
    analytics: Analytics
  ): BusinessCashFlowExclusionAnalytics {
    return BusinessCashFlowExclusionAnalyticsImpl(analytics)
  }
}
