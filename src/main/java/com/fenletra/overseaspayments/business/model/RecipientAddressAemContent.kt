/*
 * Holds the recipient address inline error content as a non-null list.
 */
package com.fenletra.overseaspayments.business.model

data class RecipientAddressAemContent(
    val inlineErrorsAemContent: List<InlineErrorAemContent>
)
