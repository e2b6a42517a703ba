/*
 * Gson reads the lock-flow block from either the spaced key or its camel-case alternate name.
 */
package com.fenletra.digitalplatform.services.cardsettings

import com.google.gson.annotations.SerializedName

data class CardsSettingsFlowsContentResponse(
    @SerializedName(value = "page_title")
    val title: String?,
    @SerializedName(value = "Temp Card Lock Flow", alternate = ["tempCardLockFlow"])
    val tempCardLockFlow: TempCardLockFlowContent?
)
