/*
 * Renders SupportTile with three entries built from support string resources, each with an empty
 * second argument, and an item click handler that ignores both of its arguments; lambda2 wraps
 * this in a Surface.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.searchresult.viewitem.SupportItemContent
import com.fenletra.universalsearch.ui.searchresult.viewitem.SupportTileContent

object ComposableSingletonsSupportTileKt {
    internal val lambda1 = @Composable {
        val content = SupportTileContent(
            items = listOf<SupportItemContent>(
                SupportItemContent(R.string.support_go_to_help, ""),
                SupportItemContent(R.string.support_chat_with_ceba, ""),
                SupportItemContent(R.string.support_check_faq, "")
            )
        )
        SupportTile(
            content = content,
            onItemClick = { _, _ -> },
        )
    }

    /**
     * Placed after lambda1 because object properties initialise in the order written.
     */
    internal val lambda2 = @Composable { Surface(content = lambda1) }
}
