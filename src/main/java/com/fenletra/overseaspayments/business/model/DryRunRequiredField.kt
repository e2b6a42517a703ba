/*
 * Immutable pair of a field id and its string value, both required.
 */
package com.fenletra.overseaspayments.business.model

data class DryRunRequiredField(
    val id: String,
    val value: String
)
