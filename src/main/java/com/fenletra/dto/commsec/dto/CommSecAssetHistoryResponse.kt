/*
 * Gson maps an asset history reply: a nullable list of charts plus its resolution string.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecAssetHistoryResponse(
    @SerializedName("charts")
    val charts: List<Chart>?,
    @SerializedName("resolution")
    val resolution: String?
)
