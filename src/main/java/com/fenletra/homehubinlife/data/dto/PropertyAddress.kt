package com.fenletra.homehubinlife.data.dto

import serialization.JsonFieldName

/**
 * Representation of an address.
 *
 * @property formattedAddress the formatted address.
 */
internal data class PropertyAddress(

    @JsonFieldName("formatted")
    val formattedAddress: String?

)
