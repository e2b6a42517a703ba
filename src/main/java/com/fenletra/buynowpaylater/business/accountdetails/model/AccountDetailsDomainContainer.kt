/*
 * Bundles optional content, the list of detail items and optional extra-repayment keys into one
 * value.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

data class AccountDetailsDomainContainer(
    val contents: BuyNowPayLaterAccountDetailContent?,
    val items: List<BaseAccountDetailsModel>,
    val extraRepayments: ExtraRepaymentKeys?
)
