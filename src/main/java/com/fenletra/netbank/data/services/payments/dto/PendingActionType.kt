/*
 * Kinds of pending action; Gson matches each constant by its @SerializedName, which equals its
 * type string.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class PendingActionType(val type: String) {
    @SerializedName("Amend")
    AMEND("Amend"),
    @SerializedName("Create")
    CREATE("Create"),
    @SerializedName("Port")
    PORT("Port"),
}
