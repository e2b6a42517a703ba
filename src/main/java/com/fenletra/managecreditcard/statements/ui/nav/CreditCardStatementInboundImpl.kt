/*
 * Builds the entry intent for the uplifted credit card statements screen, or returns null when it
 * must not be shown. The intent opens the shared Compose host activity with edge-to-edge enabled
 * and passes the account hash to the statements navigation graph. It is produced only when the
 * uplift flag and all three statement switches are on.
 */
package com.fenletra.managecreditcard.statements.ui.nav

import android.content.Context
import android.content.Intent
import com.fenletra.managecreditcard.statements.ui.flag.CreditCardsStatementsUpliftFlag
import com.fenletra.managecreditcard.statements.ui.flag.ViewStatementSwitchManager
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class CreditCardStatementInboundImpl @Inject constructor(
    private val flag: CreditCardsStatementsUpliftFlag,
    private val viewStatementSwitchManager: ViewStatementSwitchManager,
) : CreditCardStatementsInbound {

    override fun intent(context: Context, accountHash: String): Intent? {
        // takeIf gives null when any check fails, so the caller gets no intent; the switch manager
        // is only the receiver and is not used inside let.
        return viewStatementSwitchManager.takeIf { shouldShowUplift() }?.let {
            ComposeNavigationHostActivity.createIntent(
                context = context,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = CreditCardStatementsNav(
                        accountNumberHash = accountHash,
                    )
                ),
                configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(
                    isEdgeToEdgeEnabled = true,
                )
            )
        }
    }

    /**
     * && stops at the first false, so the switches are queried only when the flag variation is
     * true.
     */
    private fun shouldShowUplift() =
        flag.variation() &&
                viewStatementSwitchManager.isSpendSinceLastStatementEnabled() &&
                viewStatementSwitchManager.isRemainingToPayEnabled() &&
                viewStatementSwitchManager.isAwardsPointsEnabled()

}
