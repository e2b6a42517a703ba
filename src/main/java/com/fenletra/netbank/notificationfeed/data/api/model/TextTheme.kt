/*
 * Picks light or dark text, read by Gson from the case-exact "Light" or "Dark".
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class TextTheme : Serializable {
    @SerializedName("Light")
    LIGHT,
    @SerializedName("Dark")
    DARK
}
