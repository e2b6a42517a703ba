package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the different icon types for scenario content
 */
enum class ScenarioIconType(val type: String) {
    @SerializedName("info")
    INFO("info"),

    @SerializedName("warning")
    WARNING("warning"),

    @SerializedName("error")
    ERROR("error"),

    @SerializedName("success")
    SUCCESS("success"),

    /**
     * NONE has a c_2 annotation, like the other constants, so its "none" value is declared
     * as a serialized name.
     */
    @SerializedName(value = "none", alternate = ["NONE"])
    NONE("none")
}
