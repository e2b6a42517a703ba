/*
 * Calls PreviewContent directly, with no parameters, layout or state of its own.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

@Composable
internal fun SwipeToActionBoxLambda2() {
    PreviewContent()
}
