/*
 * Gson model for a list item's action, with an optional URL and action identifier.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class ButtonAction(
    @SerializedName("url") val url: String?,
    @SerializedName("actionIdentifier") val actionIdentifier: String?
)
