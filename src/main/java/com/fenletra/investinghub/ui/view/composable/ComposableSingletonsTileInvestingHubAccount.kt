/*
 * Provides one shared composable lambda that renders an account tile from a fixed sample account
 * item, with a selection callback that ignores clicks.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

internal object ComposableSingletonsTileInvestingHubAccount {

    /**
     * Every account field is a preset display string, such as the currency balance and signed
     * percentage, so no numeric formatting happens here; both boolean flags are true.
     */
    @kotlin.jvm.JvmField
    val lambda1: @Composable () -> Unit = {
        TileInvestingHubAccount(
            balance = InvestingHubItem.AccountItem(
                id = "FMS-B1",
                lastUpdated = "",
                holdingYtdPercentageReturn = "",
                name = "Everyday Investing",
                allocation = "65%",
                balance = "$1,701.86",
                marketValue = "$60.25",
                direction = "up",
                percentageChange = "+2.50%",
                mvUpdated = "",
                uninvestedCash = true,
                balanceUpdated = true
            ),
            onSelectBalance = {}
        )
    }
}
