package com.fenletra.moneymanagement.shared.data.cyclesettings.model

import com.google.gson.annotations.SerializedName
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

/**
 * @property frequency the cycle frequency to set
 * @property cycleSeedDate the date the cycle is seeded from
 */
data class SetCycleDetailsRequest(
    @SerializedName("frequency")
    val frequency: Frequency,
    @SerializedName("cycleSeedDate")
    val cycleSeedDate: String
) : Serializable
