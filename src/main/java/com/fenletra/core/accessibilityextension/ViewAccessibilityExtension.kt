package com.fenletra.core.accessibilityextension

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager

/**
 * Marks this view as a heading (or not) for accessibility services, on every API level.
 * [onInitializeAccessibilityNodeInfo], when given, is also called as the view's node info is
 * built, e.g. to set what the heading reads out.
 */
fun View.setCompatAccessibilityHeader(
    isHeading: Boolean,
    onInitializeAccessibilityNodeInfo: ((View?, AccessibilityNodeInfoCompat?) -> Unit)? = null
) {
    ViewCompat.setAccessibilityHeading(this, isHeading)
    onInitializeAccessibilityNodeInfo?.let { initialize ->
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                initialize(host, info)
            }
        })
    }
}

/**
 * Keeps accessibility services on the top fragment of this manager: whenever the back stack
 * changes, the views of the fragments below it are hidden from accessibility, and the top one is
 * shown again.
 */
fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener {
        val shown = fragments.filter { it.isAdded && it.view != null }
        shown.forEachIndexed { index, fragment ->
            fragment.view?.importantForAccessibility = if (index == shown.lastIndex) {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }
}

/**
 * Announces this view as a link that leaves the app: screen readers read [label] and name the
 * click action after it.
 */
fun View.setAccessibilityExternalLink(label: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.contentDescription = label
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, label)
            )
        }
    })
}
