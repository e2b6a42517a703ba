/*
 * Carries an optional image reference, blurb and name for one carousel item.
 */
package com.fenletra.netbank.business.commsec.dto

data class Carousel(
    val assetImage: String?,
    val blurb: String?,
    val name: String?
)
