/*
 * Bundles five repayment screen contents of one shared item type (onboarding, account management,
 * error, ineligible and success), so callers choose a screen by field name.
 */
package com.fenletra.buynowpaylater.activation.business.model

import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem

data class RepaymentMethodDomainContent(
    val repaymentOnBoarding: RepaymentDomainContentItem,
    val repaymentManageAccount: RepaymentDomainContentItem,
    val errorScreen: RepaymentDomainContentItem,
    val ineligibleScreen: RepaymentDomainContentItem,
    val successScreen: RepaymentDomainContentItem
)
