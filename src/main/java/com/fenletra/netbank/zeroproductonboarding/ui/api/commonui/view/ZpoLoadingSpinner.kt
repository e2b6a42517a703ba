/*
 * Shows or hides a full-screen Lumen spinner modal.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view

import androidx.compose.runtime.Composable

import com.fenletra.lumen.spinner.SpinnerFullScreenModal

@Composable
fun ZpoLoadingSpinner(isVisible: Boolean) {
    SpinnerFullScreenModal(isVisible, null)
}

/**
 * Same modal as above, with message passed as a third argument.
 */
@Composable
fun ZpoLoadingSpinner(isVisible: Boolean, message: String) {
    SpinnerFullScreenModal(isVisible, null, message)
}
