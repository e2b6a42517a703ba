package com.fenletra.digitalplatform.services.accounts

import json.JsonFieldName

import android.os.Parcelable

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable lets this pass between Android components; Serializable supports kotlinx encoding.
 * All three fields may be null independently.
 */
@Parcelize
@Serializable
data class AmountChange(
    @field:JsonFieldName("amount")
    val amount: CurrencyAmount?,
    @field:JsonFieldName("percentage")
    val percentage: Float?,
    @field:JsonFieldName("direction")
    val direction: String?,
) : Parcelable
