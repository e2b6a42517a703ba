/*
 * Immutable state of the set PIN screen: loading, progress and mismatch flags, an optional view
 * item, the two entered PIN strings and a pending navigation action that starts as Empty.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract

import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.SetPinViewItem
import com.fenletra.core.viewmodel.ViewState

/**
 * Every field has a default, so a no-argument construction equals default.
 */
data class SetPinViewState(
    val isLoading: Boolean = false,
    val inProgress: Boolean = false,
    val isPinMismatched: Boolean = false,
    val setPinViewItem: SetPinViewItem? = null,
    val pin: String = "",
    val confirmPin: String = "",
    val pendingNavigationAction: SetPinPendingNavigationAction = SetPinPendingNavigationAction.Empty
) : ViewState {
    companion object {
        /**
         * The initial screen's state, for previews.
         */
        val default: SetPinViewState = SetPinViewState()
    }
}
