/*
 * Immutable industry name and percentage, both nullable, with the percentage kept as text.
 */
package com.fenletra.netbank.business.commsec.dto

data class Industry(
    val industryName : String?,
    val percentage : String?
)
