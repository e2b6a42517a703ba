/*
 * Carries a title and a message as immutable text that is compared by value.
 */
package com.fenletra.overseaspayments.business.model

data class FxBottomSheetInfoContent(
    val title: String,
    val message: String,
)
