/*
 * Registers a Hilt module in the singleton component that builds ProductAnalytics from the
 * injected Analytics and SwitchbladeManager.
 */
package com.fenletra.netbank.feature.orphancampaign.inject

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OrphanCampaignModule {
    /**
     * No scope annotation, so each injection request gets a new ProductAnalytics.
     */
    @Provides
    fun provideProductAnalytics(
        analytics: Analytics,
        switchbladeManager: SwitchbladeManager
    ): ProductAnalytics = ProductAnalytics(analytics, switchbladeManager)
}
