/*
 * Registers app-wide Hilt bindings for the home hub in-life feature. The model interface maps to
 * its implementation, and the analytics interface is built around the shared Analytics instance.
 */
package com.fenletra.homehubinlife.ui.di

import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModelImpl
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalyticsImpl
import com.fenletra.netbank.analytics.Analytics
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HomeHubInLifeModule {

    @Binds
    abstract fun bindHomeHubInLifeModel(model: HomeHubInLifeModelImpl): HomeHubInLifeModel

    @Module
    companion object {

        @Provides
        @JvmName("provideInLifeAnalytics\$ui_release")
        internal fun provideInLifeAnalytics(analytics: Analytics): HomeHubInLifeAnalytics =
            HomeHubInLifeAnalyticsImpl(analytics)
    }
}
