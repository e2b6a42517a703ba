/*
 * Request body that pairs a preference name with its Boolean value. Both are non-null, so both
 * keys are written.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class TransactionPreferenceRequest (
    @field:SerializedName("preference") val preference: String,
    @field:SerializedName("value") val value: Boolean,
)
