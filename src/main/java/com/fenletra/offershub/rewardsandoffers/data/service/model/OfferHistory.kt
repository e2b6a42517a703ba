/*
 * Gson model pairing a total money saved amount with a list of deals; either is null when its JSON
 * key is absent.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.fenletra.business.dto.CurrencyAmount
import com.google.gson.annotations.SerializedName

data class OfferHistory(

    @SerializedName("totalMoneySaved")
    val totalMoneySaved: CurrencyAmount?,

    @SerializedName("deals")
    val deals: List<Deal>?
)
