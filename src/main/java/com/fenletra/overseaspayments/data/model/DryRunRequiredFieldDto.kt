/*
 * Pairs a required field's id with its string value for JSON.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class DryRunRequiredFieldDto(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("value")
    val value: String
)
