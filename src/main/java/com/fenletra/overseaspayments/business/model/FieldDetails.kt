/*
 * Pairs an integer field type id with its list of FieldValue entries.
 */
package com.fenletra.overseaspayments.business.model

data class FieldDetails(
    val fieldTypeId: Int,
    val values: List<FieldValue>
)
