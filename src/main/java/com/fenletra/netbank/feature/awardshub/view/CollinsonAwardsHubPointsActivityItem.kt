/*
 * Carries the label, interaction tag and ssoUrl of the points activity row, all non-null.
 */
package com.fenletra.netbank.feature.awardshub.view

class CollinsonAwardsHubPointsActivityItem(val text: String,
                                           val interactionTag: String,
                                           val ssoUrl: String)
    : AwardsHubBaseItem()
