package com.fenletra.netbank.feature.orphancampaign.inject

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics

/**
 * Builds the ProductAnalytics used by the orphan campaign feature from the shared analytics and
 * switchblade dependencies.
 */
object OrphanCampaignModule {
    fun provideProductAnalytics(
        analytics: Analytics,
        switchbladeManager: SwitchbladeManager
    ): ProductAnalytics = ProductAnalytics(analytics, switchbladeManager)
}
