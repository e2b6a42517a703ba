/*
 * Groups an ordered list of scenes with an api and a navDest string; Gson leaves any absent key
 * null.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.wait

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub.Api

data class SceneGroup(
    @SerializedName("api")
    val api: Api?,
    @SerializedName("scenes")
    val scenes: List<Scene>?,
    @SerializedName("navDest")
    val navDest: String?
)
