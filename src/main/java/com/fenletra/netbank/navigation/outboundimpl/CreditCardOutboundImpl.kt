/*
 * Adapts the credit card close-account module's outbound navigation to the awards hub module by
 * passing the account number through to that module's inbound intent factory.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent
import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.navigation.CreditCardOutbound
import javax.inject.Inject

class CreditCardOutboundImpl @Inject constructor(
    private val awardsHubInbound: AwardsHubInbound
) : CreditCardOutbound {
    override fun createAwardsHubIntent(accountNumber: String): Intent {
        return awardsHubInbound.createAwardsHubIntent(accountNumber)
    }
}
