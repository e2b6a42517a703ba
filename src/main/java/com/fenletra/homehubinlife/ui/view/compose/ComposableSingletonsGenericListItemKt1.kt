/*
 * Keeps one composable lambda that renders ListItem with placeholder heading and body text; the
 * Kt2 singleton reuses it.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable

@Suppress("unused")
object ComposableSingletonsGenericListItemKt1 {
    internal val lambda_1: @Composable () -> kotlin.Unit = {
        ListItem(
            heading = "Title",
            body = "Text"
        )
    }

}
