/*
 * Gives the statement screen two routes to the awards hub for the same account number. One goes
 * through the awards hub feature's inbound navigator, and the legacy method goes through the app's
 * own AwardsHubNav. The caller decides which one to use.
 */
package com.fenletra.netbank.navigation.outboundimpl

import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound
import com.fenletra.netbank.feature.accountdetails.navigation.ViewStatementOutbound
import com.fenletra.netbank.navigation.AwardsHubNav
import javax.inject.Inject

class ViewStatementOutboundImpl @Inject constructor(
    private val awardsHubInbound: AwardsHubInbound,
    private val awardsHubNav: AwardsHubNav
) : ViewStatementOutbound {
    override fun createAwardsHubIntent(accountNumber: String) =
        awardsHubInbound.createAwardsHubIntent(accountNumber)

    override fun createLegacyAwardsHubIntent(accountNumber: String) =
        awardsHubNav.createAwardsHubIntent(accountNumber)
}
