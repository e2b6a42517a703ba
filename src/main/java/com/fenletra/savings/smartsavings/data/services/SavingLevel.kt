/*
 * Maps the JSON strings High and Low to enum constants; Gson's matching is case-sensitive.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

enum class SavingLevel {
    @SerializedName("High")
    HIGH,

    @SerializedName("Low")
    LOW
}
