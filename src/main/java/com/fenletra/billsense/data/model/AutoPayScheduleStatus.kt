/*
 * Lists the autopay states a bill can report, each serialized under its own constant name.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads a JSON string matching no constant here as null.
 */
enum class AutoPayScheduleStatus {
    @SerializedName("AutoPaySetup")
    AutoPaySetup,

    @SerializedName("AutoPayNotSetup")
    AutoPayNotSetup,

    @SerializedName("BillAmountExceedsLimit")
    BillAmountExceedsLimit,

    @SerializedName("InsufficientFunds")
    InsufficientFunds
}
