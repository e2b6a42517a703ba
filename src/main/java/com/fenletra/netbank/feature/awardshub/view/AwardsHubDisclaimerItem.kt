package com.fenletra.netbank.feature.awardshub.view

/**
 * View model for a single Awards Hub disclaimer text view
 *
 * @param disclaimerText Awards Hub disclaimer text
 */
class AwardsHubDisclaimerItem(
    val disclaimerText: String?,
) : AwardsHubBaseItem()
