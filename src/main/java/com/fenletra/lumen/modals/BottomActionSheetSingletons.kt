/*
 * Keeps bottom action sheet composables as object fields. One field draws the standard Material 3
 * drag handle, three call PreviewContent with a boolean flag, and one fills a
 * BottomActionSheetScope with sample items.
 */
package com.fenletra.lumen.modals

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the bottom action sheet and its previews.
object BottomActionSheetSingletons {
    internal val lambda1: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

    internal val lambda2: @Composable () -> Unit = { PreviewContent(false) }

    internal val lambda3: @Composable () -> Unit = { PreviewContent(false) }

    internal val lambda4: @Composable () -> Unit = { PreviewContent(true) }

    /**
     * Runs with BottomActionSheetScope as its receiver. The sample rows cover the default,
     * Disabled and Destructive item types.
     */
    internal val lambda5: @Composable BottomActionSheetScope.() -> Unit = {
        BottomSheetItem("Pay overdue ($5.00)", onClick = {})
        BottomSheetItem("Pay total owing ($380.00)", onClick = {})
        BottomSheetItem("Pay minimum ($20.00)", type = BottomSheetItemType.Disabled, onClick = {})
        BottomSheetItem("Destructive action", type = BottomSheetItemType.Destructive, onClick = {})
    }
}
