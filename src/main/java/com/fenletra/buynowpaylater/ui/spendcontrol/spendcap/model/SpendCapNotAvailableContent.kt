/*
 * Nullable header and description shown when a spend cap is unavailable.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model

data class SpendCapNotAvailableContent(
    val header: String?,
    val description: String?,
)
