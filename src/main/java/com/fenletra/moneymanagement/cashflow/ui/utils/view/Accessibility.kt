/*
 * Makes accessibility services announce a view as a button by reporting Button's class name in its
 * node info, while keeping the other default node details.
 */
package com.fenletra.moneymanagement.cashflow.ui.utils.view

import android.view.View
import android.widget.Button

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.setAccessibilityDelegateWithRole() =
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            v: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // super fills in the default node info first, and className is then overwritten;
            // calling this replaces any delegate already set on the view.
            super.onInitializeAccessibilityNodeInfo(v, info)
            info.className = Button::class.java.name
        }
    })
