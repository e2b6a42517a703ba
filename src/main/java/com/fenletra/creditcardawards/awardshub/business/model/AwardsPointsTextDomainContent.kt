/*
 * Wraps one display string, and two instances are equal when their texts match.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class AwardsPointsTextDomainContent(
    val displayText: String
)
