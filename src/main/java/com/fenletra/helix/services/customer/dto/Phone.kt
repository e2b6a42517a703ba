/*
 * Gson model of one customer phone, whose type getMobileNumber compares against MOBILE ignoring
 * case.
 */
package com.fenletra.helix.services.customer.dto

import com.google.gson.annotations.SerializedName
import androidx.annotation.StringDef

data class Phone(
    @SerializedName("type")
    val type: String?,
    @SerializedName("areaCode")
    val areaCode: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("countryRegionCode")
    val countryRegionCode: String?
) {
    /**
     * Source-only StringDef that limits annotated strings to MOBILE for lint; being private, it
     * can be applied only inside this class.
     */
    @StringDef(MOBILE)
    @Retention(AnnotationRetention.SOURCE)
    private annotation class Type

    companion object {
        @Type
        const val MOBILE = "mobile"
    }
}
