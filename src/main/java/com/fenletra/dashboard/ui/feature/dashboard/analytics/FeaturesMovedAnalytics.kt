/*
 * Reports the features-moved onboarding tile to analytics. Both methods pass fixed page and
 * interaction names, together with the tile's position, to the onboarding tracking methods
 * inherited from DashboardTilesAnalytics.
 */
package com.fenletra.dashboard.ui.feature.dashboard.analytics

import com.fenletra.netbank.analytics.Analytics

class FeaturesMovedAnalytics(analytics: Analytics) : DashboardTilesAnalytics(analytics) {
    fun trackUserClickedOnFeaturesMovedTile(tilePosition: Int) = trackDashboardOnboardingTileClicked(
        FEATURES_MOVED_TILE,
        FEATURES_MOVED_TILE_CLICK_INTERACTION,
        tilePosition
    )

    fun trackUserHasFeaturesMovedTile(tilePosition: Int) = trackDashboardOnboardingTileShown(
        FEATURES_MOVED_TILE,
        tilePosition
    )
}

private const val FEATURES_MOVED_TILE = "whats-moved-tile"

private const val FEATURES_MOVED_TILE_CLICK_INTERACTION = "click"
