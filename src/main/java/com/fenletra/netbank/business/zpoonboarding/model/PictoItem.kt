/*
 * Pairs an optional pictogram icon name with required display text.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class PictoItem(
    val pictogramIcon: String?,
    val text: String,
)
