/*
 * Error entry with a non-null code and a nullable message.
 */
package com.fenletra.overseaspayments.business.model

data class DryRunCheckError(
    val code: String,
    val message: String?,
)
