/*
 * Header values where pointsBalance is an Int and only redeemPointsText may be null.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class PointsHeaderDomainContent(
        val awardsTitle: String,
        val pointsBalance: Int,
        val awardsPointsText: String,
        val redeemPointsText: String?)
