/*
 * Adjusts the selected account card's accessibility node info with two calls made after the
 * framework's default setup.
 */
package com.fenletra.chat.ceba.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Accessibility delegate for the selected account card.
 */
internal class SelectedCardAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Defaults are filled first, so the a0 and k0 calls below act on an already populated
        // node.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.a0(AccessibilityNodeInfoCompat.AccessibilityActionCompat.i)
        info.k0(false)
    }
}
