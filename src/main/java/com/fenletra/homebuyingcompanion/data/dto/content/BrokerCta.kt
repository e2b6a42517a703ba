/*
 * Holds two broker contact strings read from the JSON keys email and call; either may be null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class BrokerCta(
    @SerializedName("email")
    val email: String?,
    @SerializedName("call")
    val call: String?
)
