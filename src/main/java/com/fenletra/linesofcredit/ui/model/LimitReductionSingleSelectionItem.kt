/*
 * Models one fixed limit-reduction choice: a title, its description and target limit.
 */
package com.fenletra.linesofcredit.ui.model

data class LimitReductionSingleSelectionItem(
    val title: String,
    val titleDescription: String,
    val targetLimit: AmountLimit
) : LimitReductionContent
