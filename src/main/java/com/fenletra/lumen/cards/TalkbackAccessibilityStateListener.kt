package com.fenletra.lumen.cards

import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
import androidx.compose.runtime.MutableState

// TalkBack counts as enabled only while accessibility and touch exploration are both on.
internal class TalkbackAccessibilityStateListener(
    private val isTalkbackEnabled: MutableState<Boolean>,
    private val accessibilityManager: AccessibilityManager?,
) : AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) {
        // The callback reports only accessibility; touch exploration is read from the manager, and
        // a null manager always yields false.
        isTalkbackEnabled.value = enabled && accessibilityManager?.isTouchExplorationEnabled == true
    }
}
