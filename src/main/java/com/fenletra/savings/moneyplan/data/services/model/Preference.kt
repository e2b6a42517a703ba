package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * An object for the API payload
 *
 * @property accountNumberHash Hash of the account number
 * @property isSelected Is the account selected
 */
data class Preference(
    @SerializedName("accountNumberHash") val accountNumberHash: String,
    @SerializedName("isSelected") val isSelected: Boolean)
