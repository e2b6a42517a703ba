/*
 * Groups the text content for each repayment onboarding screen: onboarding, account management,
 * error, ineligible and success.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment.model.content

data class RepaymentContent(
    val repaymentOnBoarding: RepaymentContentItem,
    val repaymentManageAccount: RepaymentContentItem,
    val errorScreen: RepaymentContentItem,
    val ineligibleScreen: RepaymentContentItem,
    val successScreen: RepaymentContentItem
)
