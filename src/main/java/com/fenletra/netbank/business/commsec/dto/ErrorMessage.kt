/*
 * Pairs a short and a long description of an error, both required and non-null.
 */
package com.fenletra.netbank.business.commsec.dto

data class ErrorMessage(
    val shortDescription: String,
    val longDescription: String
)
