/*
 * One detail entry of a document error, with an optional numeric code.
 */
package com.fenletra.repository.investmentstatements

data class DocumentErrorMessage(
    val message: String,
    val code: Int? = null,
)
