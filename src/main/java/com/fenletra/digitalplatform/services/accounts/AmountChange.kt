/*
 * Describes a change in value as an amount, a percentage and a direction string. It can be parsed
 * by Gson or kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.fenletra.digitalplatform.services.accounts

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AmountChange(
    @field:SerializedName("amount")
    val amount: CurrencyAmount?,
    @field:SerializedName("percentage")
    val percentage: Float?,
    @field:SerializedName("direction")
    val direction: String?,
) : Parcelable
