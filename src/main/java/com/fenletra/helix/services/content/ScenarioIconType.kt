/*
 * Lists the kinds of icon a scenario can show, each with a lowercase type string.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

enum class ScenarioIconType(val type: String) {
    @SerializedName("info")
    INFO(type = "info"),
    @SerializedName("warning")
    WARNING(type = "warning"),
    @SerializedName("error")
    ERROR(type = "error"),
    @SerializedName("success")
    SUCCESS(type = "success"),
    NONE(type = "none")
}
