package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * All four edges are optional strings. Any omitted edge deserializes as null, not zero.
 */
data class ScreenMargins(
    @field:JsonFieldName("top")
    val top: String? = null,
    @field:JsonFieldName("bottom")
    val bottom: String? = null,
    @field:JsonFieldName("leading")
    val leading: String? = null,
    @field:JsonFieldName("trailing")
    val trailing: String? = null,
)
