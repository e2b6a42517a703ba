/*
 * Gson-mapped response holding one overlimit amount as a Double.
 */
package com.fenletra.digitalplatform.services.accountarrears

import com.google.gson.annotations.SerializedName

data class OverlimitData(
    @SerializedName("overlimitAmount")
    val overlimitAmount: Double
)
