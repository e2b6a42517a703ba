/*
 * Gson model for one entry in a tile item's action list, pairing a type with a value.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class MultipleTileAction(
    @field:SerializedName("actionType")
    val actionType: String?,
    @field:SerializedName("value")
    val value: String?,
)
