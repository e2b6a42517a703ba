/*
 * Gives the see options button a spoken label for its click action by adding a labelled
 * ACTION_CLICK entry to the node info the framework builds.
 */
package com.fenletra.chat.ceba.ui

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.netbank.ui.ceba.R

/**
 * This delegate is used on the see options button and labels its click action.
 */
internal class SeeOptionsAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Runs first so the view's standard node properties are set before the custom action is
        // added.
        super.onInitializeAccessibilityNodeInfo(host, info)
        // If the resources or the string come back null, the safe calls skip the action and leave
        // the node as the superclass built it.
        host.resources?.getText(
            R.string.chat_accessibility_see_options
        )?.let { contentDescription ->
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    ACTION_CLICK,
                    contentDescription
                )
            )
        }
    }
}
