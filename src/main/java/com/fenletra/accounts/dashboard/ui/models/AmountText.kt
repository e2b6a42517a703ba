/*
 * Holds up to two labelled amounts; every field defaults to null, and loading defaults to false.
 */
package com.fenletra.accounts.dashboard.ui.models

internal data class AmountText(
    val primaryLabel: AmountLabel? = null,
    val secondaryLabel: AmountLabel? = null,
    val primaryAmount: String? = null,
    val secondaryAmount: String? = null,
    val isLoading: Boolean = false
)
