package com.fenletra.categorybudget.ui.extensions.view

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

const val COMMA_SEPARATOR = ", "

/**
 * Set up a clickable accessibility delegate to a view
 * Adds a click action labelled [clickActionLabel], sets [description] as content description when given
 * and reports the view as a button when [isRoleButton] is true.
 */
fun View.setAccessibilityDelegateWithClickAction(
    clickActionLabel: String,
    description: String? = null,
    isRoleButton: Boolean = true
) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // Call super first so the default node info is filled in before the description,
                // class name and action below override it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The standard click id is reused, so the label describes the view's normal click
                // rather than adding a separate custom action.
                val clickAction = AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, clickActionLabel)
                description?.let(info::setContentDescription)
                // Screen readers take the spoken role from the class name.
                if (isRoleButton) info.className = Button::class.java.name
                info.addAction(clickAction)
            }
        }
    )
}
