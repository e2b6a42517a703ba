/*
 * Broker drop sheet content: titles for the role, email and phone rows, an interaction key string,
 * and a cancel call to action read from cancelCTA.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class BrokerDropSheet(
    @SerializedName("roleTitle")
    val roleTitle: String?,
    @SerializedName("emailTitle")
    val emailTitle: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("phoneTitle")
    val phoneTitle: String?,
    @SerializedName("cancelCTA")
    val cancelCta: Cta?
)
