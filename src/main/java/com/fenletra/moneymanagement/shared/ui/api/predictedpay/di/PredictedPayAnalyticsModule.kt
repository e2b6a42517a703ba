package com.fenletra.moneymanagement.shared.ui.api.predictedpay.di

import com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics.PredictedPayAnalytics
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics.PredictedPayAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The binding lives in ActivityComponent, so PredictedPayAnalytics can only be injected where an
 * activity scope exists.
 */
@InstallIn(ActivityComponent::class)
@Module
abstract class PredictedPayAnalyticsModule {
    @Binds
    abstract fun providePredictedPayAnalytics(
        predictedPayAnalyticsImpl: PredictedPayAnalyticsImpl,
    ): PredictedPayAnalytics
}
