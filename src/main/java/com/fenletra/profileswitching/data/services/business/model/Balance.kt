/*
 * Gson maps one amount and currency pair, and either stays null when its key is absent.
 */
package com.fenletra.profileswitching.data.services.business.model

import com.google.gson.annotations.SerializedName

data class Balance(
    @field:SerializedName("amount") val amount: Double?,
    @field:SerializedName("currency") val currency: String?
)
