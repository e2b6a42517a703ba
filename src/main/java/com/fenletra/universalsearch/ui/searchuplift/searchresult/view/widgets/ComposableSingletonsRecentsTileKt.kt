/*
 * Supplies composable lambdas for RecentsTile: lambda2 shows a tile with three recent phrases and
 * no-op handlers, and lambda3 wraps lambda2 in a Surface.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.R
import com.fenletra.universalsearch.business.models.RecentTileContent

object ComposableSingletonsRecentsTileKt {
    /**
     * Draws the close drawable with "Dismiss" as its accessibility description.
     */
    internal val lambda1 = @Composable {
        Icon(
            painter = painterResource(R.drawable.icon_close24),
            contentDescription = "Dismiss",
        )
    }

    /**
     * onItemClick takes two arguments and onDismiss takes one; both are ignored here.
     */
    internal val lambda2 = @Composable {
        RecentsTile(
            content = RecentTileContent(
                phrases = listOf("test", "cash", "bill")
            ),
            onItemClick = { _, _ -> },
            onDismiss = { _ -> },
        )
    }

    internal val lambda3 = @Composable { Surface(content = lambda2) }
}
