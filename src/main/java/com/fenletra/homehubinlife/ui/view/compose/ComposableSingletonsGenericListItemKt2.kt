/*
 * Keeps one composable lambda that passes the ListItem lambda from
 * ComposableSingletonsGenericListItemKt1 to PreviewContent as its content, together with the bare
 * Modifier companion.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("unused")
object ComposableSingletonsGenericListItemKt2 {
    internal val lambda_2: @Composable () -> kotlin.Unit = {
        PreviewContent(
            modifier = Modifier,
            content = ComposableSingletonsGenericListItemKt1.lambda_1
        )
    }

}
