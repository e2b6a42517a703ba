/*
 * Maps the JSON strings Active and Stopped to two statuses.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

enum class SavingsStatus {
    @SerializedName("Active")
    ACTIVE,

    @SerializedName("Stopped")
    STOPPED
}
