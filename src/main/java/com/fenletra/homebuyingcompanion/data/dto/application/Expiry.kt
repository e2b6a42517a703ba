/*
 * Holds an expiry date kept as a string and a nullable remaining-days count.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class Expiry(
    @field:SerializedName("date") val date: String?,
    @field:SerializedName("remainingDays") val remainingDays: Int?
)
