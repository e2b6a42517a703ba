package com.fenletra.lumen.cards

import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
import androidx.compose.runtime.MutableState

// TalkBack counts as enabled only while touch exploration and accessibility are both on.
internal class TalkbackTouchExplorationListener(
    private val isTalkbackEnabled: MutableState<Boolean>,
    private val accessibilityManager: AccessibilityManager?,
) : TouchExplorationStateChangeListener {
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // The callback reports only touch exploration; accessibility is read from the manager, and
        // a null manager always yields false.
        isTalkbackEnabled.value = enabled && accessibilityManager?.isEnabled == true
    }
}
