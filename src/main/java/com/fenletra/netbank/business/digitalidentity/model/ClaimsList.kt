/*
 * Holds identified and verified claim names as two separate lists, either of which may be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class ClaimsList (
    val identifiedClaims: List<String>?,
    val verifiedClaims: List<String>?
)
