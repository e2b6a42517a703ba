/*
 * Holds a manual entry action's text, interaction key, meltaTecTag and confirmation, each null
 * when Gson finds no matching key.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ManualEntryCtaDto(
    @SerializedName("text")
    val text: String?,

    @SerializedName("interactionKey")
    val interactionKey: String?,

    @SerializedName("meltaTecTag")
    val meltaTecTag: String?,

    @SerializedName("confirmation")
    val confirmation: Confirmation?
)
