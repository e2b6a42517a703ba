/*
 * Pairs an optional label and link URL, both null by default.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ListItems(
    val label: String? = null,
    val linkUrl: String? = null
)
