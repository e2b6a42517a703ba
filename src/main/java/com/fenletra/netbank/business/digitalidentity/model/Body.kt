/*
 * Pairs a text with a style, and either one may be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class Body(
    val text: String?,
    val style: String?
)
