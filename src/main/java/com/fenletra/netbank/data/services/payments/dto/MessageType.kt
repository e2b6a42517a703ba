/*
 * Message severities Gson recognises, and any other string decodes to null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class MessageType(val type: String) {
    @SerializedName("Information")
    INFORMATION("Information"),
    @SerializedName("Warning")
    WARNING("Warning")
}
