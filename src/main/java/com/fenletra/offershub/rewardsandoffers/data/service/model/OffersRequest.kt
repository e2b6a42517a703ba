/*
 * Request body carrying location key strings and an optional list of session context items.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class OffersRequest(

    @SerializedName("locations")
    val locations: List<String>,
    @SerializedName("sessionContext")
    val context: List<SessionContextItem>?

)
