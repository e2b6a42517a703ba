/*
 * Kinds of alias, read by Gson from the JSON strings Phone, Email and Other.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class AliasType(val type: String) {
    @SerializedName("Phone")
    PHONE("Phone"),

    @SerializedName("Email")
    EMAIL("Email"),

    @SerializedName("Other")
    OTHER("Other")
}
