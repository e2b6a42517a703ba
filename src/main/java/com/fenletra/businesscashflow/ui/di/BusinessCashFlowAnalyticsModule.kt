package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.business.analytics.BusinessCashFlowExclusionAnalytics
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowExclusionAnalyticsImpl
import com.fenletra.netbank.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt module for Analytics implementors.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal class BusinessCashFlowAnalyticsModule {

  /**
   * Installed in ViewModelComponent, so each view model that asks for this gets its own wrapper
   * around the shared Analytics instance.
   */
  @Provides
  fun provideBusinessCashFlowExclusionAnalytics(
    analytics: Analytics
  ): BusinessCashFlowExclusionAnalytics {
    return BusinessCashFlowExclusionAnalyticsImpl(analytics)
  }
}
