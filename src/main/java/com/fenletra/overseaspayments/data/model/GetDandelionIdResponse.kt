/*
 * Reads the dandelionId key as a nullable Int, so a reply without it yields null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class GetDandelionIdResponse(
    @SerializedName("dandelionId")
    val dandelionId: Int?,
)
