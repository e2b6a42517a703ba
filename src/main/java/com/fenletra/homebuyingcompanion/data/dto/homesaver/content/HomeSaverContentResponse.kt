/*
 * Top-level Gson model for the content payload, grouping the calculators section, the appointment
 * nudge tile and a minimum deposit threshold.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so JSON "calculatorsInfo" fills calculators; a key
 * missing from the JSON leaves its field null.
 */
data class HomeSaverContentResponse(
    @field:SerializedName("calculatorsInfo")
    val calculators: HomeSaverCalculators?,
    @field:SerializedName("appointmentNudgeTileInfo")
    val appointmentNudge: HomeSaverAppointmentNudge?,
    @field:SerializedName("minimumDepositThreshold")
    val minDepositThreshold: Int?
)
