/*
 * Makes a row container announce itself to accessibility services as a checkable radio button. The
 * node's checked state is read live from the row's radio button, and its description from the tile
 * container. The delegate replaces any earlier one on the view.
 */
@file:JvmName("SettlementAccountsViewHolderKt")

package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemListSettlementAccountsBinding

internal fun setAccessibilityRadioButtonContent(
      view: View,
      binding: ItemListSettlementAccountsBinding
) {
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
              host: View,
              info: AccessibilityNodeInfoCompat
        ) {
            // Calling the default first keeps the standard node fields, which the lines below then
            // override.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = "android.widget.RadioButton"
            info.isCheckable = true
            // Read at each node initialisation, so the spoken state follows the current radio
            // button state rather than the state at setup.
            info.isChecked = binding.radioButtonView.isChecked
            info.contentDescription = binding.tileAccountRadioButtonContainer.contentDescription
        }

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
            // Events also report the current checked state, so state-change announcements match
            // the node info.
            event.isChecked = binding.radioButtonView.isChecked
        }
    })
}
