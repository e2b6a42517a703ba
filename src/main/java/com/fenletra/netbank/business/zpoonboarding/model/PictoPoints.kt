/*
 * Holds an optional pictogram and body, plus a message defaulting to null.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class PictoPoints(
    val pictogram: String?,
    val body: String?,
    val message: String? = null,
)
