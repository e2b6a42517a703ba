/*
 * Top-level model: the header is required, while flat rates, tiers and footer default to null.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

data class InterestRateInformationViewObject(
    val breakdownHeader: RateHeaderViewObject,
    val flatRate: FlatRateViewObject? = null,
    val tieredRate: List<TieredRateViewObject>? = null,
    val footer: RateFooterViewObject? = null,
)
