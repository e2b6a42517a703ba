/*
 * Declares where the text and button labels for the activation flow's repayment, already-active
 * and wallet screens come from, so callers can get them without reaching into Android resources
 * themselves.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content

import com.fenletra.buynowpaylater.activation.business.model.item.AlreadyActiveDomainContent
import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.buynowpaylater.activation.business.model.item.WalletScreenContentItem

/**
 * Each function or property returns a fully built content item that is ready to show.
 */
interface ActivationLocalContentProvider {
    fun getErrorRepaymentContent(): RepaymentDomainContentItem

    fun getAlreadyActiveContent(): AlreadyActiveDomainContent

    fun getIneligibleRepaymentContent(): RepaymentDomainContentItem

    fun getOnboardingRepaymentContent(): RepaymentDomainContentItem

    fun getManageRepaymentContent(): RepaymentDomainContentItem

    fun getSuccessContent(): RepaymentDomainContentItem

    val setupWalletPinScreen: WalletScreenContentItem

    val setupWalletPinFailScreen: WalletScreenContentItem
}
