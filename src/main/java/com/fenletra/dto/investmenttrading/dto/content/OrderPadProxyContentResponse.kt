/*
 * Gson-mapped reply holding a list of Action entries and a list of Mapping entries; either list
 * stays null when absent.
 */
package com.fenletra.dto.investmenttrading.dto.content

import com.google.gson.annotations.SerializedName
import com.fenletra.dto.commsec.dto.Action

data class OrderPadProxyContentResponse(
    @field:SerializedName("actions")
    val actions: List<Action>? = null,

    @field:SerializedName("mappings")
    val mappings: List<Mapping>? = null
) {


    /**
     * Each entry pairs a marketPlace value with a productId, and either field may be null.
     */
    data class Mapping(
            @field:SerializedName("marketPlace")
            val marketPlace: String? = null,

            @field:SerializedName("productId")
            val productId: String? = null
    )
}
