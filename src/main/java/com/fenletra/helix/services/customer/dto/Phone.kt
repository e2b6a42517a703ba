package com.fenletra.helix.services.customer.dto

import Na.c_2
import androidx.annotation.StringDef

data class Phone(
    @c_2("type")
    val type: String?,
    @c_2("areaCode")
    val areaCode: String?,
    @c_2("number")
    val number: String?,
    @c_2("countryRegionCode")
    val countryRegionCode: String?
) {
    /**
     * Restricts annotated strings to the listed phone type constants, checked only at compile
     * time.
     */
    @StringDef(MOBILE)
    @Retention(AnnotationRetention.SOURCE)
    private annotation class Type

    companion object {
        @Type
        const val MOBILE = "mobile"
    }
}
