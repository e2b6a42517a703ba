/*
 * Carries the label, url and interaction tag of the travel insurance row.
 */
package com.fenletra.netbank.feature.awardshub.view

class AwardsHubTravelInsuranceItem(val text: String?,
                                   val url: String?,
                                   val interactionTag: String?)
    : AwardsHubBaseItem()
