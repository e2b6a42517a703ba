/*
 * Pairs a nullable contact type string with its value, read by Gson.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class Contact(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("value") val value: String?
)
