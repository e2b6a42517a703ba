package com.fenletra.netbank.analytics

/**
 * Tracking for the loyalty cards tile; every event carries the tile's position on the Dashboard.
 */
interface LoyaltyCardsAnalytics {
    /**
     * @param[tilePosition] the tile position on the Dashboard
     */
    fun trackAddLoyaltyCard(tilePosition: Int)

    /**
     * @param[tilePosition] the tile position on the Dashboard
     */
    fun trackLoyaltyCardClicked(tilePosition: Int)

    /**
     * @param[tilePosition] the tile position on the Dashboard
     */
    fun trackNavToLoyaltyCardsPageClicked(tilePosition: Int)
}
