/*
 * Groups picto items under an optional title, and either may be null.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class PictoList(
    val title: String?,
    val items: List<PictoItem>?,
)
