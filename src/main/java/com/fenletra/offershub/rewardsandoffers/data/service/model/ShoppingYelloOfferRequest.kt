/*
 * JSON body with location strings and optional session context; the property context is written
 * under the key sessionContext.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class ShoppingYelloOfferRequest(
    @SerializedName("locations") val locations: List<String>,
    @SerializedName("sessionContext") val context: List<SessionContextItem>?,
)
