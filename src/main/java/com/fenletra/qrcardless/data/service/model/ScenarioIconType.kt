package com.fenletra.qrcardless.data.service.model

import Na.c_2

/**
 * Represents the different icon types for scenario content
 */
enum class ScenarioIconType(val type: String) {
    @c_2("info")
    INFO("info"),

    @c_2("warning")
    WARNING("warning"),

    @c_2("error")
    ERROR("error"),

    @c_2("success")
    SUCCESS("success"),

    /**
     * NONE has no c_2 annotation, unlike the other constants, so its "none" value is not declared
     * as a serialized name.
     */
    NONE("none")
}
