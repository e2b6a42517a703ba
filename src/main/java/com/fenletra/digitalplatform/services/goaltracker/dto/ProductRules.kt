/*
 * Gson-mapped product rules holding bonus-interest minimum deposits; a missing list stays null,
 * unlike an empty one.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductRules(
    @SerializedName("minDepositToReceiveBonusInterest")
    val minDepositToReceiveBonusInterest: List<MinDepositToReceiveBonusInterest>?,
): Serializable
