/*
 * Detaches the given accessibility-state and touch-exploration listeners from the accessibility
 * manager when the Compose DisposableEffect returning it is disposed.
 */
package com.fenletra.lumen.cards

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult

internal class TalkbackListenersDisposable(
    private val accessibilityManager: AccessibilityManager?,
    private val accessibilityStateChangeListener: TalkbackAccessibilityStateListener,
    private val touchExplorationStateChangeListener: TalkbackTouchExplorationListener,
) : DisposableEffectResult {
    override fun dispose() {
        // With a null manager both safe calls are skipped, so disposal does nothing.
        accessibilityManager?.removeAccessibilityStateChangeListener(accessibilityStateChangeListener)
        accessibilityManager?.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener)
    }
}
