/*
 * Gson model for a lookup reply: nullable Result entries plus a separately reported nullable
 * count.
 */
package com.fenletra.homebuyingcompanion.data.dto.insights

import com.google.gson.annotations.SerializedName

data class MatchedAddressesResponse(

    @SerializedName("result")
    val result: List<Result?>?,

    @SerializedName("resultCount")
    val resultCount: Int?

)
