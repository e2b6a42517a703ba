package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * Text for the confirmation screen after spend controls change. The done button reads
 * "buttonText", the same key the spend cap page uses.
 */
data class SpendControlConfirmContent(

    @JsonFieldName("successHeader")
    val successHeader: String?,

    @JsonFieldName("successSpendLimitDescription")
    val successSpendLimitDescription: String?,

    @JsonFieldName("successSpendCapDescription")
    val successSpendCapDescription: String?,

    @JsonFieldName("buttonText")
    val doneButtonText: String?,

    @JsonFieldName("successSpendCapSwitchedOff")
    val successSpendCapSwitchedOff: String?
)
