/*
 * Error payload made of an optional message and a list of detail entries.
 */
package com.fenletra.repository.investmentstatements

data class DocumentError(
    val message: String? = null,
    val details: List<DocumentErrorMessage> = listOf(),
)
