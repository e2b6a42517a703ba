/*
 * Carries the single string read from the JSON format field.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class DateContentFormat(

    @SerializedName("format")
    val format: String,
)
