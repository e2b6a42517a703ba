/*
 * Heading row with title text and an amount that is kept as a string.
 */
package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class LimitReductionHeadingItem(
    val text: String,
    val amount: String
) : LimitReductionContent
