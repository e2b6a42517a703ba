/*
 * Pairs an optional heading with an optional list of ZpoIntentOptions.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class TiledOptionsGroupItem(
    val heading: String?,
    val options: List<ZpoIntentOptions>?
)
