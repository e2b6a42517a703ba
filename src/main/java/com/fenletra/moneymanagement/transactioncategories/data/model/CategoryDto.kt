/*
 * Gson model of one category in the service response, with its display name, symbols and optional
 * tags.
 */
package com.fenletra.moneymanagement.transactioncategories.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing the fields that Gson sets by reflection.
 */
@Keep
data class CategoryDto(
    @SerializedName("id") val id: String,
    @SerializedName("_name") val name: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("pictogram") val pictogram: Symbol,
    @SerializedName("lumenPictogram") val lumenPictogram: Symbol?,
    @SerializedName("icon") val icon: Symbol,
    @SerializedName("lumenIcon") val lumenIcon: Symbol?,
    @SerializedName("tags") val tags: List<String>?
)
