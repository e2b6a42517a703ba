/*
 * Immutable id and name pair, used as the element type of FieldDetails.values.
 */
package com.fenletra.overseaspayments.business.model

data class FieldValue(
    val id: String,
    val name: String
)
