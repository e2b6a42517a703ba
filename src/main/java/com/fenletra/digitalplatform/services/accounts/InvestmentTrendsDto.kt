/*
 * Carries investment trends as one nullable total change. Like AmountChange, it is Parcelable and
 * serializable.
 */
package com.fenletra.digitalplatform.services.accounts

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class InvestmentTrendsDto(
    @field:SerializedName("totalChange")
    val totalChange: AmountChange?,
) : Parcelable
