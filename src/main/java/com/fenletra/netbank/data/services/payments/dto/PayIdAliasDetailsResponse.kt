package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * Details of a resolved PayID alias: its id, type and the name registered against it (the wire
 * names of [PayIdAliasDetailsResponseLegacy]).
 */
data class PayIdAliasDetailsResponse(
    @SerializedName("aliasId")
    val aliasId: String?,
    @SerializedName("aliasType")
    val aliasType: String?,
    @SerializedName("aliasName")
    val aliasName: String?
)
