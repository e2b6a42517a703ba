package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

/**
 * Every field is a String, including value, percentages and direction, so any arithmetic or
 * sorting needs parsing first.
 */
data class InvestingHubEntityAccount(
    val productId: String,
    val accountNumber: String,
    val accountNumberHash: String,
    val displayName: String,
    val portfolioAllocationPercentage: String,
    val currencyCode: String,
    val currentValue: String,
    val totalChange: String,
    val totalChangeDirection: String,
    val totalChangeInPercentage: String,
    val entityClientRelationship: String,
    /** Year and month the account was opened ("yyyy.M"); the portfolio response gives none yet. */
    val openDate: String? = null,
) : InvestingHubItemData
