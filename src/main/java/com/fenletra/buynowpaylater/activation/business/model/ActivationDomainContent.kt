/*
 * Gathers the content for card activation, the already-active case and repayment methods into one
 * value, with equality and copy from data class.
 */
package com.fenletra.buynowpaylater.activation.business.model

import com.fenletra.buynowpaylater.activation.business.model.item.AlreadyActiveDomainContent

data class ActivationDomainContent(
    val cardActivationContent: CardActivationDomainContent,
    val cardAlreadyActiveContent: AlreadyActiveDomainContent,
    val repaymentMethodContent: RepaymentMethodDomainContent,
)
