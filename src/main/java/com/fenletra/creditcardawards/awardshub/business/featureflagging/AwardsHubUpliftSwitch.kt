package com.fenletra.creditcardawards.awardshub.business.featureflagging

/**
 * Feature switches for the awards hub.
 */
interface AwardsHubUpliftSwitch {
    /**
     * Each switch is read independently; nothing here ties one flag to another.
     */
    val isAwardsHubUpliftEnabled: Boolean
    val isAwardsHubMessagesEnabled: Boolean
    val isAwardsPointsEnabled: Boolean
    val isAwardsHubEnabled: Boolean
}
