/*
 * Holds the points header and the Qff header content together as one immutable value.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class AwardsHubHeaderDomainContent(
    val pointsDisplayDomainContent: PointsHeaderDomainContent,
    val qffHeaderDomainContent: QffHeaderDomainContent
)
