package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Represent the content node paths of the product offerings.
 */
data class ContentNodePaths(

    @field:SerializedName("EQDDPKT")
    val contentNodePathPocket: String?,

    @field:SerializedName("EQCDIA")
    val contentNodePathDomestic: String?,

    @field:SerializedName("FMS-B1")
    val contentNodePathEverydayInvesting: String?
)
