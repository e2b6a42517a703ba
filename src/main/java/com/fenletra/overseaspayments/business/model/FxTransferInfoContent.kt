/*
 * Identified title and message for an FX transfer, plus optional bottom-sheet details.
 */
package com.fenletra.overseaspayments.business.model

data class FxTransferInfoContent(
    val id: String,
    val title: String,
    val message: String,
    val fxBottomSheetInfoContent: FxBottomSheetInfoContent?
)
