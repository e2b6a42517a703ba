/*
 * Binds OmnitureAnalyticsUtils as the implementation injected wherever UiOmnitureAnalyticsUtils is
 * requested, available from Hilt's application-level SingletonComponent.
 */
package com.fenletra.netbank.di

import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {

    @Binds
    abstract fun providesUiOmnitureAnalytics(utils: OmnitureAnalyticsUtils): UiOmnitureAnalyticsUtils
}
