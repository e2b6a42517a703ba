/*
 * Provides composable content that draws SecondaryNavTile in two ContainerState cases. The loaded
 * case gets a fixed list of eight App entries, and the loading case gets no list. Each case has a
 * variant that draws the same content inside a Material 3 Surface by referring to the base field.
 * Every SecondaryNavTile call here passes empty callbacks, so the tile can be shown but never
 * reacts to input.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.applibrary.App

/**
 * The fields are created once, when the object is first used. They stay module-internal because
 * they are declared internal.
 */
object SecondaryNavTileSingletons {
    /**
     * The apps value is local to the lambda, so each run of the content creates a new list and
     * wraps it in a new ContainerState.Loaded. The list has eight entries: three MONEY_PLAN, three
     * PORTFOLIO_VIEW and two BILL_SENSE, taken in a repeating order. The three callbacks that
     * follow are all empty. The first takes an App and two Strings, and the other two take no
     * arguments.
     */
    internal val loadedTile: @Composable () -> Unit = {
        val apps = listOf(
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
        )
        SecondaryNavTile(
            Modifier,
            ContainerState.Loaded(apps),
            { _: App, _: String, _: String -> },
            {},
            {}
        )
    }

    internal val loadedTileOnSurface: @Composable () -> Unit = {
        Surface(content = loadedTile)
    }

    /**
     * Passes ContainerState.Loading with no app list, so only the loading state is shown; the
     * callbacks are empty as in loadedTile.
     */
    internal val loadingTile: @Composable () -> Unit = {
        SecondaryNavTile(
            Modifier,
            ContainerState.Loading,
            { _: App, _: String, _: String -> },
            {},
            {}
        )
    }

    /**
     * Wraps the loading tile in a Surface, matching loadedTileOnSurface, so the two states render
     * on the same background.
     */
    internal val loadingTileOnSurface: @Composable () -> Unit = {
        Surface(content = loadingTile)
    }
}
