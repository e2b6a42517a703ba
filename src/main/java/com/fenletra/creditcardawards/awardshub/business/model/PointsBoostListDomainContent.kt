/*
 * Carries a single non-null boostInfo string, compared by value.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class PointsBoostListDomainContent(
        val boostInfo: String)
