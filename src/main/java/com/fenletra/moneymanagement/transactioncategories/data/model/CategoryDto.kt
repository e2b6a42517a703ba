package com.fenletra.moneymanagement.transactioncategories.data.model

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
internal data class CategoryDto(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("_name") val name: String,
    @JsonFieldName("displayName") val displayName: String,
    @JsonFieldName("pictogram") val pictogram: Symbol,
    @JsonFieldName("lumenPictogram") val lumenPictogram: Symbol?,
    @JsonFieldName("icon") val icon: Symbol,
    @JsonFieldName("lumenIcon") val lumenIcon: Symbol?,
    @JsonFieldName("tags") val tags: List<String>?
)
