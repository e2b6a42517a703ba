/*
 * Keeps composable lambdas that render LibraryTile with fixed sample App lists: lambda1 shows four
 * entries and lambda3 shows three. lambda2 and lambda4 each place the matching content lambda
 * inside a Material3 Surface, so it picks up the theme's background and content colour. Every App
 * has empty version and icon strings. The item click handler ignores all three of its arguments,
 * so taps change nothing.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.netbank.applibrary.App
import com.fenletra.universalsearch.business.models.LibraryTileContent

object ComposableSingletonsLibraryTileKt {
    internal val lambda1 = @Composable {
        // Four App entries, each pairing a name key with a display title, a path and a scheme
        // string, and leaving version and icon empty.
        val content = LibraryTileContent(
            items = listOf(
                App(
                    name = "MONEY_PLAN",
                    title = "Money Plan",
                    path = "moneyplan",
                    version = "",
                    icon = "",
                    scheme = "cba.fenletra.phone://moneyplan"
                ),
                App(
                    name = "PORTFOLIO_VIEW",
                    title = "Portfolio View",
                    path = "portfolio",
                    version = "",
                    icon = "",
                    scheme = "cba.fenletra.phone://portfolio"
                ),
                App(
                    name = "BILL_SENSE",
                    title = "Bill Sense",
                    path = "bill_sense",
                    version = "",
                    icon = "",
                    scheme = "cba.fenletra.phone://products"
                ),
                App(
                    name = "CARDS",
                    title = "Cards",
                    path = "cards",
                    version = "",
                    icon = "",
                    scheme = "cba.fenletra.phone://cards"
                )
            )
        )
        // The tile title is passed separately from the content, so it does not have to match any
        // of the entries.
        LibraryTile(
            title = "Card",
            content = content,
            onItemClick = { _, _, _ -> }
        )
    }

    /**
     * Declared after lambda1 because object properties initialise in textual order; moving it
     * above would read lambda1 before it is set.
     */
    internal val lambda2 = @Composable { Surface(content = lambda1) }

    internal val lambda3 = @Composable {
        // Same entries as lambda1 without the last one, giving a three-item list to set beside the
        // four-item one.
        val content = LibraryTileContent(
            items = listOf(
                App(
                    name = "MONEY_PLAN",
                    title = "Money Plan",
                    path = "moneyplan",
                    version = "",
                    icon = "",
                    scheme = "cba.fenletra.phone://moneyplan"
                ),
                App(
                    name = "PORTFOLIO_VIEW",
                    title = "Portfolio View",
                    path = "portfolio",
                    version = "",
                    icon = "",
                    scheme = "cba.fenletra.phone://portfolio"
                ),
                App(
                    name = "BILL_SENSE",
                    title = "Bill Sense",
                    path = "bill_sense",
                    version = "",
                    icon = "",
                    scheme = "cba.fenletra.phone://products"
                )
            )
        )
        LibraryTile(
            title = "P",
            content = content,
            onItemClick = { _, _, _ -> }
        )
    }

    internal val lambda4 = @Composable { Surface(content = lambda3) }
}
