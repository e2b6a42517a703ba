/*
 * When a payment runs, whether now, once or repeatedly, matched by Gson through the annotated
 * names.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class ScheduleType(val type: String) {
    @SerializedName("PayNow")
    PAY_NOW("PayNow"),

    @SerializedName("OnceOnly")
    ONCE_ONLY("OnceOnly"),

    @SerializedName("MoreThanOnce")
    MORE_THAN_ONCE("MoreThanOnce"),
}
