/*
 * Reads the next trade date from JSON as a nullable, unparsed string.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class RenewScheduleOrderResponse(
    @field:SerializedName("nextTradeDate")
    val nextTradeDate: String?,
)
