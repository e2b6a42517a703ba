/*
 * Secondary status codes mapped by Gson; each annotation and type string equals the constant name.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson turns a value matching none of these names into null rather than failing.
 */
enum class SecondaryInformation(val type: String) {
            @SerializedName("PAUSED")
            PAUSED("PAUSED"),
            @SerializedName("TIMED_OUT")
            TIMED_OUT("TIMED_OUT"),
            @SerializedName("DECLINED")
            DECLINED("DECLINED"),
            @SerializedName("RECALLED")
            RECALLED("RECALLED"),
}
