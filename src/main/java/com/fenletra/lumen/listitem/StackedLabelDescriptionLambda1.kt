/*
 * Draws PreviewContent with no arguments, the same body as StackedLabelDescriptionLambda2.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

@Composable
internal fun StackedLabelDescriptionLambda1() {
    PreviewContent()
}
