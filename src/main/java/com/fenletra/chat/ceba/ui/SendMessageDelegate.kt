package com.fenletra.chat.ceba.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat

/** Creating a delegate to make the sent messages not clickable/long clickable.
 */
internal class SendMessageDelegate : AccessibilityDelegateCompat() {
    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        // The default event population is not called. Both flags are cleared each time an event is
        // populated, so a sent message stays non-clickable.
        host.isClickable = false
        host.isLongClickable = false
    }
}
