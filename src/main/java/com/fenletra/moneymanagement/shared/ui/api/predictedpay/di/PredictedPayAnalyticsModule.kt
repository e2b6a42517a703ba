package com.fenletra.moneymanagement.shared.ui.api.predictedpay.di

import com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics.PredictedPayAnalytics
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics.PredictedPayAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * The binding lives in ActivityRetainedComponent, so PredictedPayAnalytics can be injected into
 * activities and view models.
 */
@InstallIn(ActivityRetainedComponent::class)
@Module
abstract class PredictedPayAnalyticsModule {
    @Binds
    abstract fun providePredictedPayAnalytics(
        predictedPayAnalyticsImpl: PredictedPayAnalyticsImpl,
    ): PredictedPayAnalytics
}
