/*
 * Gson model holding optional DividentRedirection values under the JSON keys enabled and disabled.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Redirection(
    @SerializedName("enabled") var enabled: DividentRedirection? = null,
    @SerializedName("disabled") var disabled: DividentRedirection? = null
)
