/*
 * Holds ready-made composable content that draws SecondaryNavTileAppsList with a fixed list of
 * eight App entries. All of its callbacks are empty, so interacting with the list changes nothing.
 * A companion field shows the same list on a Material 3 Surface by reusing the first field, so
 * both always draw identical data.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.applibrary.App

/**
 * The fields are internal vals, so they are visible only within this module. Each lambda is built
 * once, when the object initialises.
 */
object SecondaryNavTileAppsListSingletons {
    /**
     * The sample holds eight entries in a repeating MONEY_PLAN, PORTFOLIO_VIEW, BILL_SENSE order
     * that stops after the second PORTFOLIO_VIEW. This gives MONEY_PLAN and PORTFOLIO_VIEW three
     * copies each and BILL_SENSE two. The list is not remembered, so each run of the lambda
     * allocates it anew.
     */
    internal val sampleAppsList: @Composable () -> Unit = {
        SecondaryNavTileAppsList(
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

    /**
     * The Surface variant only adds a themed container around the list. Its arguments come
     * entirely from sampleAppsList.
     */
    internal val sampleAppsListOnSurface: @Composable () -> Unit = {
        Surface(content = sampleAppsList)
    }
}
