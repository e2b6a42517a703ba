/*
 * Description row of the limit reduction content, holding only its text.
 */
package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class LimitReductionDescriptionItem(
    val text: String
) : LimitReductionContent
