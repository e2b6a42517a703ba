/*
 * Gson maps the JSON key android to this pictogram's nullable string.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Pictogram
(
    @SerializedName("android")
    val android: String?
)
