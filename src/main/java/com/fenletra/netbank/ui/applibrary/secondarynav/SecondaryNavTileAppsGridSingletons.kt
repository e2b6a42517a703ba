/*
 * Supplies fixed composable content that draws SecondaryNavTileAppsGrid with a hard-coded list of
 * eight App entries and handlers that do nothing. A second field places that same grid inside a
 * Material 3 Surface. The second field refers to the first, so any change to the sample list or
 * arguments in sampleAppsGrid also shows up in the Surface variant.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.applibrary.App

object SecondaryNavTileAppsGridSingletons {
    /**
     * The list is built inside the lambda, so it is created again each time the content runs. It
     * cycles through MONEY_PLAN, PORTFOLIO_VIEW and BILL_SENSE as 3 + 3 + 2 entries, so ids
     * repeat. The three trailing arguments are all empty: first a callback taking an App and two
     * Strings, then two no-argument callbacks.
     */
    internal val sampleAppsGrid: @Composable () -> Unit = {
        SecondaryNavTileAppsGrid(
            Modifier,
            listOf(
                App(
                    "MONEY_PLAN",
                    "Money Plan",
                    "moneyplan",
                    "",
                    "",
                    "example.phone://moneyplan"
                ),
                App(
                    "PORTFOLIO_VIEW",
                    "Portfolio View",
                    "portfolio",
                    "",
                    "",
                    "example.phone://portfolio"
                ),
                App(
                    "BILL_SENSE",
                    "Bill Sense",
                    "bill_sense",
                    "",
                    "",
                    "example.phone://products"
                ),
                App(
                    "MONEY_PLAN",
                    "Money Plan",
                    "moneyplan",
                    "",
                    "",
                    "example.phone://moneyplan"
                ),
                App(
                    "PORTFOLIO_VIEW",
                    "Portfolio View",
                    "portfolio",
                    "",
                    "",
                    "example.phone://portfolio"
                ),
                App(
                    "BILL_SENSE",
                    "Bill Sense",
                    "bill_sense",
                    "",
                    "",
                    "example.phone://products"
                ),
                App(
                    "MONEY_PLAN",
                    "Money Plan",
                    "moneyplan",
                    "",
                    "",
                    "example.phone://moneyplan"
                ),
                App(
                    "PORTFOLIO_VIEW",
                    "Portfolio View",
                    "portfolio",
                    "",
                    "",
                    "example.phone://portfolio"
                )
            ),
            { _: App, _: String, _: String -> },
            {},
            {}
        )
    }

    internal val sampleAppsGridOnSurface: @Composable () -> Unit = {
        Surface(content = sampleAppsGrid)
    }
}
