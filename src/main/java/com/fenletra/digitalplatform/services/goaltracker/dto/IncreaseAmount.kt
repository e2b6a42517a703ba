/*
 * Gson-mapped pair of optional weekly and fortnightly amounts by which a scheduled transfer can be
 * raised.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IncreaseAmount(
    @SerializedName("weekly")
    val weekly: AmountDto?,

    @SerializedName("fortnightly")
    val fortnightly: AmountDto?
): Serializable
