/*
 * Renders PreviewContent alone; it takes no parameters and keeps no state.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

@Composable
internal fun SwipeToActionBoxLambda1() {
        PreviewContent()
}
