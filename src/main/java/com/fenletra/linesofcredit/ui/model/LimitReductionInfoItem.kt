/*
 * Info row that carries only its text, so equality compares that text.
 */
package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class LimitReductionInfoItem(
    val text: String
) : LimitReductionContent
