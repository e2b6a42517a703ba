/*
 * Hilt module in the singleton component that binds ConsentAnalyticsImpl as the ConsentAnalytics
 * implementation, so injecting the interface yields the Analytics-backed tracker.
 */
package com.fenletra.consent.ui.di

import com.fenletra.consent.ui.analytics.ConsentAnalytics
import com.fenletra.consent.ui.analytics.ConsentAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ConsentModule {
  @Binds
  abstract fun bindConsentAnalytics(
    consentAnalyticsImpl: ConsentAnalyticsImpl
  ): ConsentAnalytics
}
