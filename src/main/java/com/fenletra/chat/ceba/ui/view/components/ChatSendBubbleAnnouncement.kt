/*
 * Sets the send-bubble animation flag to true if it is not already, then announces the bubble's
 * description to accessibility services.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import com.fenletra.chat.ceba.ui.utils.ChatUtils

internal fun announceSendBubble(
    accessibilityManager: AccessibilityManager,
    applyAnimation: MutableState<Boolean>,
    accessibilityDescription: String,
) {
    if (!applyAnimation.value) {
        applyAnimation.value = true
    }
    val event: AccessibilityEvent =
        ChatUtils.obtainAccessibilityEvent(
            AccessibilityEvent.TYPE_ANNOUNCEMENT,
        )
    event.text.add(accessibilityDescription)
    event.isEnabled = true
    // The event is built every time but sent only while accessibility is enabled, because the
    // platform rejects events sent while it is disabled.
    if (accessibilityManager.isEnabled) {
        accessibilityManager.sendAccessibilityEvent(event)
    }
}
