package com.fenletra.netbank.feature.homeinsurancehub.model

import Na.c_2
import java.io.Serializable

/**
 * isDisclaimer has no c_2 name and is mutable, so it is set in code after parsing rather than read
 * from the payload.
 */
data class ContentItem(
    @c_2("label")
    val label: String? = null,
    @c_2("subLabel")
    val subLabel: String? = null,
    @c_2("key")
    val key: String? = null,
    @c_2("value")
    val value: String? = null,
    @c_2("subValue")
    val subValue: String? = null,
    @c_2("type")
    val type: String? = null,
    @c_2("contents")
    val contents: List<Contents>? = null,
    var isDisclaimer: Boolean = false,
): Serializable {}
