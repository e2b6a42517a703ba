/*
 * Holds a non-null list of inline error content, which may be empty.
 */
package com.fenletra.overseaspayments.business.model

data class RecipientAdditionalTransferDetailsAemContent(
    val inlineErrorsAemContent: List<InlineErrorAemContent>
)
