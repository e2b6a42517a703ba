/*
 * Groups title, interactionTag and ssoUrl, all of them required non-null strings.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class PointsActivityDomainContent(
        val title: String,
        val interactionTag: String,
        val ssoUrl: String
)
