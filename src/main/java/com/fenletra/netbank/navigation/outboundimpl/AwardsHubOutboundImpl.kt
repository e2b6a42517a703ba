/*
 * Maps the awards hub's two entry requests onto AwardsHubNav: the uplift request goes to
 * createAwardsHubUpliftIntent and the legacy request to createAwardsHubIntent, each passing the
 * account number through unchanged.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent

import com.fenletra.creditcardawards.pointsboost.ui.navigation.AwardsHubOutbound
import com.fenletra.netbank.navigation.AwardsHubNav
import javax.inject.Inject

internal class AwardsHubOutboundImpl @Inject constructor(
    private val awardsHubNav: AwardsHubNav
) : AwardsHubOutbound {

    override fun createUpliftAwardsHubIntent(accountNumber: String): Intent =
        awardsHubNav.createAwardsHubUpliftIntent(accountNumber)

    override fun createLegacyAwardsHubIntent(accountNumber: String): Intent =
        awardsHubNav.createAwardsHubIntent(accountNumber)
}
