/*
 * Possible outcomes of a cancellation; Gson matches the capitalised JSON values.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class CancellationActionStatus(val type: String) {
    @SerializedName("Declined")
    DECLINED("DECLINED"),

    @SerializedName("Recalled")
    RECALLED("RECALLED"),

    @SerializedName("TimedOut")
    TIMED_OUT("TimedOut")
}
