/*
 * Gson maps the check result, and accountCreatedSuccessfully stays null when the JSON omits that
 * key.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class OriginationCheckApplicationResponse(
    @SerializedName("accountCreatedSuccessfully") val accountCreatedSuccessfully: Boolean?
)
