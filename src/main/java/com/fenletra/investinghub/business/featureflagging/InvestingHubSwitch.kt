/*
 * Read-only contract for the investing hub's feature switches; implementations decide where each
 * value comes from.
 */
package com.fenletra.investinghub.business.featureflagging

interface InvestingHubSwitch {
    fun isEverydayInvestingOriginationOn(): Boolean

    val isEverydayInvestingEnabled: Boolean

    val isEverydayInvestingMarketHighlightTileEnabled: Boolean

    val isInvestingHubEnabled: Boolean

    val isInvestingHubOnboardingEnabled: Boolean

    /**
     * Unlike the other members, yields a segmentation variant instead of an on/off flag.
     */
    val isInvestingHubLearnTabSegmentationSwitch: InvestingHubLearnTabSegmentationSwitch

    val isInvestingHubLearnTabSegmentationLocalSwitch: Boolean
}
