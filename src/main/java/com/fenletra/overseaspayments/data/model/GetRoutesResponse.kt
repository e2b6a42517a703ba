/*
 * Gson fills routes from the JSON routes array; a missing key leaves it null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

const val NETWORK_DANDELION = "Dandelion"
const val NETWORK_SWIFT = "Swift"

data class GetRoutesResponse(
    @field:SerializedName("routes") val routes: List<RouteDto>?
)
