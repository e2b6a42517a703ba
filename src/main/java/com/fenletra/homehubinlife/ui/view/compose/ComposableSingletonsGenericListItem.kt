/*
 * Holds fixed composable lambdas that render list-item composables with sample text. Two of them
 * wrap another lambda of this object in PreviewContent, passing it as the content.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsGenericListItem {
    internal val lambda_1: @Composable () -> Unit = {
        GenericListItem("Hazard Risk", listOf("One", "Two", "Three"))
    }

    /**
     * Same title with no item list, so GenericListItem runs with only its title argument.
     */
    internal val lambda_2: @Composable () -> Unit = {
        GenericListItem("Hazard Risk")
    }

    internal val lambda_3: @Composable () -> Unit = {
        ListItemWithBulletPoints("Title", listOf("Item 1", "Item 2"))
    }

    /**
     * lambda_3 is read when this lambda runs, not when it is created, so declaration order does
     * not matter here.
     */
    internal val lambda_4: @Composable () -> Unit = {
        PreviewContent(Modifier, lambda_3)
    }

    internal val lambda_5: @Composable () -> Unit = {
        ListItemWithTooltip("Title", "Primary Text", secondaryText = "Secondary Text", onTooltipClick = {})
    }

    internal val lambda_6: @Composable () -> Unit = {
        PreviewContent(Modifier, lambda_5)
    }
}
