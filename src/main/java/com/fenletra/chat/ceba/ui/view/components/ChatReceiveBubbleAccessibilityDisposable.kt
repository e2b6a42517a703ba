/*
 * Returned from a DisposableEffect. When the effect is disposed, it removes the given
 * accessibility state listener from the manager.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult

internal class ChatReceiveBubbleAccessibilityDisposable(
    private val accessibilityManager: AccessibilityManager,
    private val eventListener: AccessibilityManager.AccessibilityStateChangeListener
) : DisposableEffectResult {
    override fun dispose() {
        accessibilityManager.removeAccessibilityStateChangeListener(eventListener)
    }
}
