/*
 * Installs an accessibility delegate on a view that, each time node info is built, keeps the
 * default info and then adds a labelled click action, optionally overriding the content
 * description and reporting the view as a button. Calling it again replaces any delegate set
 * earlier on the same view.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.extensions

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.setAccessibilityDelegateWithClickAction(
    clickActionLabel: String,
    description: String? = null,
    isRoleButton: Boolean = true
) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                val clickAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    clickActionLabel
                )

                // A null description keeps whatever description super filled in rather than
                // clearing it.
                description?.let {
                    info.contentDescription = it
                }

                if (isRoleButton) {
                    info.className = Button::class.java.name
                }

                info.addAction(clickAction)
            }
        }
    )
}
