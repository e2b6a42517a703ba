package com.fenletra.business.targetedcontent

/**
 * Switches for targeted content features.
 */
interface TargetedContentSwitch {

    /**
     * Switch to enabled/disabled mbox notifications
     */
    val isMboxNotificationsEnabled: Boolean

    /**
     * Switch to enable/disable targeted content for the offers hub
     */
    val isOffersHubMboxEnabled: Boolean

    /**
     * Switch to enable/disable offers badging
     */
    val isOffersBadgeEnabled: Boolean
}
