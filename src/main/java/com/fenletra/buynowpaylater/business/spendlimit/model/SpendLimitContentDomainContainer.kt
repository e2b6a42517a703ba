/*
 * Bundles the action sheet, page, tooltip, confirmation and error content of the spend limit
 * feature into one value, so callers pass them together.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendLimitContentDomainContainer(
    val spendLimitActionSheetContentDomain: SpendLimitActionSheetContentDomain,
    val spendLimitPageContentDomain: SpendLimitPageContentDomain,
    val spendLimitToolTipContentDomain: SpendLimitToolTipContentDomain,
    val confirmContentFromSpendLimitContentDomain: SpendControlConfirmationContentDomain,
    val spendLimitErrorsContentDomain: SpendLimitErrorsContentDomain
)
