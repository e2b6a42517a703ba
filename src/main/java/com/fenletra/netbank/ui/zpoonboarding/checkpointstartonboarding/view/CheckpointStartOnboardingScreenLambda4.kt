/*
 * Wraps the animated checkpoint screen sample in a Material Surface for previewing.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val animatedCheckpointStartPreview: @Composable () -> Unit = {
    Surface(content = animatedCheckpointStartPreviewContent)
}
