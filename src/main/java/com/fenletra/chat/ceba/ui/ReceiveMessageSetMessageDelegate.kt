package com.fenletra.chat.ceba.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat

/**
 * this delegate is for CEBA response message set message
 */
internal class ReceiveMessageSetMessageDelegate : AccessibilityDelegateCompat() {
    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        // The default event population is not called. Both flags are cleared each time an event is
        // populated for this view.
        host.isClickable = false
        host.isLongClickable = false
    }
}
