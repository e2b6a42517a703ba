package com.fenletra.accounts.dashboard.ui.models

import androidx.compose.runtime.Stable

/**
 * Extra detail shown for an account: market change for investments or a currency count.
 */
sealed class ExtraNote {

    /**
     * To display market change information
     */
    @Stable
    data class Investment(
        val icon: Int?,
        val change: String,
        val percentage: String?,
    ) : ExtraNote()

    /**
     * To display currency information
     */
    @Stable
    data class Currencies(
        val stringRes: Int,
        val arg: Int,
    ) : ExtraNote()
}
