package com.fenletra.netbank.data.essentialsuper.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO representing an action in Essential Super
 *
 * @param buttonText Text to display on the button
 * @param actionUrl URL of the action
 */
data class SuperAction(
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("actionUrl")
    val actionUrl: String?
)
