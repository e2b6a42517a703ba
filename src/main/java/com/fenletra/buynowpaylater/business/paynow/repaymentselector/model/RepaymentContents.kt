/*
 * Bundles the required strings and a selection limit, along with an optional secondary message and
 * two optional nested content groups.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.model

public data class RepaymentContents (
    val header: String,
    val description: String,
    val insufficientFundsMessage: String,
    val maxLimitSelected: Int,
    val maxLimitSelectedHeader: String,
    val maxLimitSelectedMessage: String,
    val loadMoreInstalmentsMessage: String,
    val repaymentBuilderEmptyState: String,
    val noRepaymentsSelectedMessage: String,
    val insufficientFundsSecondaryMessage: String?,
    val accountInCollection: AccountInCollectionContent?,
    val minInstalmentThreshold: MinInstalmentThresholdContent?,
)
