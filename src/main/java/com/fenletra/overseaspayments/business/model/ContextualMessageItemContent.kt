/*
 * Wraps a single message string.
 */
package com.fenletra.overseaspayments.business.model

data class ContextualMessageItemContent(
    val message: String
)
