/*
 * Pairs a numeric limit with its display text, and Compose treats the pair as immutable.
 */
package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class AmountLimit(
    val limitValue: Float,
    val limitDisplayText: String
)
