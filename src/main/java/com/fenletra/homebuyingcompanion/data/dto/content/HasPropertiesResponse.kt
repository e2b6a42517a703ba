/*
 * Holds Gson's parse of the JSON key hasProperty as hasProperties.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class HasPropertiesResponse(
    @SerializedName("hasProperty")
    val hasProperties: Boolean
)
