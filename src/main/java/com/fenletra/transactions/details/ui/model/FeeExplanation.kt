/*
 * Fee explanation: a short fixed variant, or a long one carrying display strings.
 */
package com.fenletra.transactions.details.ui.model

sealed interface FeeExplanation {
    data object ShortExplanation : FeeExplanation
    data class LongExplanation(
        val timestamp: String,
        val closingBalance: String,
        val guiltyTransaction: String,
        val amount: String,
    ) : FeeExplanation
}
