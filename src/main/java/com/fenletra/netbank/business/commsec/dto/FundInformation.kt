/*
 * Immutable pair of name and value strings, compared by both fields.
 */
package com.fenletra.netbank.business.commsec.dto

data class FundInformation(
    val name: String,
    val value: String
)
