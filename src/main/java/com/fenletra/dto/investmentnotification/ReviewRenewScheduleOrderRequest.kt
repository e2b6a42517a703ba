/*
 * Request body of two identifiers, which Gson writes under the accountId and instructionId keys.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class ReviewRenewScheduleOrderRequest(
    @field:SerializedName("accountId") val accountId: String?,
    @field:SerializedName("instructionId") val instructionId: String?,
)
