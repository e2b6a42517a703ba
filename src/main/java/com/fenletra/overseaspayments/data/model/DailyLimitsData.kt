/*
 * Gson wrapper whose limit stays null when "imtLimit" is absent.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class DailyLimitsData(

    @field:SerializedName("imtLimit")
    val imtLimit: ImtLimit?
)
