/*
 * One screen entry of flow JSON, read into a list by ScreenParser.parseScreens.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.flow

import com.google.gson.annotations.SerializedName

data class Screen(
    @SerializedName("template")
    val template: String? = null,
    @SerializedName("key")
    val key: String? = null,
)
