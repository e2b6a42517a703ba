/*
 * Generic wrapper pairing optional content of any type with a required, non-null message string.
 */
package com.fenletra.promisetopay.data.model

data class ManagerResponse<T>(
    val content: T?,
    val message: String
)
