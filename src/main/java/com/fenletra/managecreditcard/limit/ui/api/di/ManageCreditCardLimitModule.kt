/*
 * Supplies the analytics contract to ViewModel-scoped injection by wrapping the shared Analytics
 * tracker.
 */
package com.fenletra.managecreditcard.limit.ui.api.di

import com.fenletra.managecreditcard.limit.ui.api.analytics.ManageCreditCardLimitAnalytics
import com.fenletra.managecreditcard.limit.ui.api.analytics.ManageCreditCardLimitAnalyticsImpl
import com.fenletra.netbank.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class ManageCreditCardLimitModule {

    /**
     * This binding has no scope, so every injection site in the ViewModel graph gets a new wrapper
     * instance.
     */
    @Provides
    fun provideManageCreditCardLimitAnalytics(
        analytics: Analytics
    ): ManageCreditCardLimitAnalytics =
        ManageCreditCardLimitAnalyticsImpl(analytics = analytics)

}
