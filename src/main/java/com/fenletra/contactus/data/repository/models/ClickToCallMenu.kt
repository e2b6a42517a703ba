/*
 * Gson model of a menu response: its items list and whether voice calls are available.
 */
package com.fenletra.contactus.data.repository.models

import com.google.gson.annotations.SerializedName

class ClickToCallMenu(
    @SerializedName("items")
     val menuList: List<ClickToCallMenuItem>,
    @SerializedName("isVoiceCallAvailable")
     val isVoiceCallAvailable: Boolean
)
