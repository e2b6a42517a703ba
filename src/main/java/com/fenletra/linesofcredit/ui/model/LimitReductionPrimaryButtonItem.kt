/*
 * Primary button row, whose actionType is REDUCE, DELETE or NOT_APPLICABLE.
 */
package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class LimitReductionPrimaryButtonItem(
    val actionType: LimitActionType,
    val text: String
) : LimitReductionContent
