package com.fenletra.moneymanagement.transactioncategories.data.model

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * Image URLs may be null; contentDescription defaults to null when the field is missing.
 */
@Keep
internal data class Symbol(
    @JsonFieldName("key") val key: String,
    @JsonFieldName("lightImageUrl") val lightImageUrl: String?,
    @JsonFieldName("darkImageUrl") val darkImageUrl: String?,
    @JsonFieldName("contentDescription") val contentDescription: String? = null,
)
