package com.fenletra.digitalplatform.services.goaltracker.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * Weekly and fortnightly amounts are optional; next actions may be null when none apply.
 */
data class ScheduleAmountsDto(
    @JsonFieldName("weekly")
    val weekly: AmountDto?,

    @JsonFieldName("fortnightly")
    val fortnightly: AmountDto?,

    @JsonFieldName("scheduledTransferNextActions")
    val scheduledTransferNextActions: ScheduledTransferNextActions?,
): Serializable
