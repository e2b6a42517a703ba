package com.fenletra.lumen.bulletlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Receiver for a bullet list builder; each call to item queues one bullet in call order.
 */
interface BulletListScope {

    /**
     * Adds a bullet point to the current bullet list.
     *
     * @param alignment alignment of the bullet point icon relative to the content.
     * @param content bullet point content, may be multi-line.
     */
    fun item(
        alignment: Alignment.Vertical = Alignment.Top,
        content: @Composable () -> Unit
    )
}
