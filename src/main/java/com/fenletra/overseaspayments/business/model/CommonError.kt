/*
 * Error with a non-null code and an optional message.
 */
package com.fenletra.overseaspayments.business.model

data class CommonError(
    val code: String,
    val message: String?
)
