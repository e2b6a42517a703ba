package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Representation of an address.
 *
 * @property formattedAddress the formatted address.
 */
data class PropertyAddress(

    @SerializedName("formatted")
    val formattedAddress: String?

)
