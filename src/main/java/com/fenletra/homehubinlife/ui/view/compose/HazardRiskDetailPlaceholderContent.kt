/*
 * Content slot that ignores the padding it receives and shows the scrollable generic placeholder.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val HazardRiskDetailPlaceholderContent: @Composable (PaddingValues) -> Unit = {
    ScrollableGenericPlaceholder()
}
