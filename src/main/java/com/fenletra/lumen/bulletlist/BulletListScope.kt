package com.fenletra.lumen.bulletlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.e_2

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
        alignment: e_2.c_2 = e_2.a.l(),
        content: @Composable () -> Unit
    )
}
