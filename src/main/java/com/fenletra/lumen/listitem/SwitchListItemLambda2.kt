/*
 * Shows PreviewContent by itself; there are no parameters and no state.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

@Composable
internal fun SwitchListItemLambda2() {
    PreviewContent()
}
