package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * This entity represents the Tags specific to MeltaTec usage.
 */
data class MeltaTecCta(
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("interactionKey")
    val interactionKey: String?,
    @field:SerializedName("meltaTecTag")
    val meltaTecTag: String?,
)
