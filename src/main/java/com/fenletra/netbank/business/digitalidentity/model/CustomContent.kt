/*
 * Holds optional text, redirect text and instruction lines, any of which may be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class CustomContent(
    val text: String?,
    val reDirectText: String?,
    val instructions: List<String>?,
)
