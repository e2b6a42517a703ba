/*
 * Lists the bill states, each bound by Gson to the exact JSON string in its annotation.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

enum class BillStatus {
    //status = '{Confirmed, Paused, Removed, SystemPaused, SystemRemoved, Unconfirmed, AutoConfirmed}'
    @SerializedName("Confirmed")
    CONFIRMED,

    @SerializedName("Paused")
    PAUSED,

    @SerializedName("Removed")
    REMOVED,

    @SerializedName("SystemPaused")
    SYSTEM_PAUSED,

    @SerializedName("SystemRemoved")
    SYSTEM_REMOVED,

    /**
     * Declared before UNCONFIRMED, so its ordinal is 5 and UNCONFIRMED's is 6.
     */
    @SerializedName("AutoConfirmed")
    AUTO_CONFIRMED,

    @SerializedName("Unconfirmed")
    UNCONFIRMED
}
