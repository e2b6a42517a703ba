/*
 * Gson model that pairs an intent identifier, read from "intentID", with up to three checkpoint
 * pages, each parsed as a ZPOPageContentResponse and each possibly absent.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class Intent(
    @field:SerializedName("intentID")
    val intentId: String?,
    @field:SerializedName("checkpoint1Page")
    val checkpoint1Page: ZPOPageContentResponse?,
    @field:SerializedName("checkpoint2Page")
    val checkpoint2Page: ZPOPageContentResponse?,
    @field:SerializedName("checkpoint3Page")
    val checkpoint3Page: ZPOPageContentResponse?,
)
