/*
 * Holds a nullable title and description, used for each digital application status entry.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class DigitalApplicationContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?
)
