package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * Property names differ from JSON keys; renaming a property is safe, but the annotation strings
 * must stay.
 */
data class HomeSaverContentResponse(
    @field:JsonFieldName("calculatorsInfo")
    val calculators: HomeSaverCalculators?,
    @field:JsonFieldName("appointmentNudgeTileInfo")
    val appointmentNudge: HomeSaverAppointmentNudge?,
    @field:JsonFieldName("minimumDepositThreshold")
    val minDepositThreshold: Int?
)
