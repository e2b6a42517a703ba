/*
 * Groups five non-null strings: a banner title and description, a button title, and info text.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class ActivityContent(
    val valueTrackerBannerTitle: String,
    val valueTrackerBannerDescription: String,
    val exploreButtonTitle: String,
    val infoTitle: String,
    val infoDescription: String
)
