/*
 * Secondary button row with the same fields as the primary one but a separate type.
 */
package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class LimitReductionSecondaryButtonItem(
    val actionType: LimitActionType,
    val text: String
) : LimitReductionContent
