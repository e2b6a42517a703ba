package com.fenletra.accounts.management.data.model

import Na.c_2
import androidx.annotation.Keep

@Keep
enum class TaxProfileStatus(val statusName: String) {
    /**
     * The serialized names differ from statusName in places: NOT_PROVIDED parses "Not Provided"
     * yet displays "Not provided".
     */
    @c_2("Provided")
    PROVIDED("Provided"),

    @c_2("Not Provided")
    NOT_PROVIDED("Not provided"),

    @c_2("Exemption")
    EXEMPTION("Exemption"),

    @c_2("Unavailable")
    UNAVAILABLE("Unavailable")
}
