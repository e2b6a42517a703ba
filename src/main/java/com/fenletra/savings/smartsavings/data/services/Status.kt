/*
 * Maps status strings in JSON to constants. Gson writes the capitalized value and also accepts the
 * lowercase alternates when reading.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName(value = "Active", alternate = ["active"])
    ACTIVE,

    @SerializedName(value = "Paused", alternate = ["paused"])
    PAUSED,

    @SerializedName(value = "Inactive", alternate = ["inactive"])
    INACTIVE,

    /**
     * There is no alternate here, so only the exact spelling OnHold reads as ON_HOLD.
     */
    @SerializedName("OnHold")
    ON_HOLD
}
