/*
 * Wraps a single nullable style string, compared by value as a data class.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class Page(
    val style: String?,
)
