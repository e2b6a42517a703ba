/*
 * Hilt module in the singleton component that binds the analytics interface to
 * DigitalConsentAnalyticsImpl, which is built through its @Inject constructor with Analytics.
 */
package com.fenletra.netbank.ui.digiconsent.di

import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics
import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger Module to bind DigitalConsentAnalyticsImpl to [DigitalConsentAnalytics] interface
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DigitalConsentAnalyticsModule {
    /**
     * Unscoped, so each injection point may get a fresh impl, which holds no state of its own.
     */
    @Binds
    abstract fun bindDigitalConsentAnalytics(
        digitalConsentAnalyticsImpl: DigitalConsentAnalyticsImpl
    ): DigitalConsentAnalytics
}
