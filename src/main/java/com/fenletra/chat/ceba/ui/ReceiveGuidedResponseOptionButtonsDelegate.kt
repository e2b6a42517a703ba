/*
 * Gives each guided response option button a spoken label for its click action by adding a
 * labelled ACTION_CLICK entry to the node info the framework builds.
 */
package com.fenletra.chat.ceba.ui

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.netbank.ui.ceba.R

/**
 * This delegate is used on receive guided response option buttons and labels their click action.
 */
internal class ReceiveGuidedResponseOptionButtonsDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Runs first so the view's standard node properties are set before the custom action is
        // added.
        super.onInitializeAccessibilityNodeInfo(host, info)
        // If the resources or the string come back null, the safe calls skip adding the action and
        // leave the node as the superclass built it.
        host.resources?.getText(
            R.string.chat_accessibility_button_double_tap_action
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
