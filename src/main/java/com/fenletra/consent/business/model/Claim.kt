/*
 * Holds a name, scope and validity bounds, all as unparsed strings.
 */
package com.fenletra.consent.business.model

data class Claim(
    val name: String,
    val scope: String,
    val validFrom: String,
    val validTo: String
)
