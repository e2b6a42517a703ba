package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import json.JsonFieldName

/**
 * JSON keys are capitalised unlike sibling models; each section may be absent and arrive null.
 */
data class ActivationContentResponse(
    @JsonFieldName("RepaymentMethod")
    val repaymentMethodContent: RepaymentMethodContent?,
    @JsonFieldName("CardHasBeenActivated")
    val cardActivationContent: CardActivationContent?,
    @JsonFieldName("CardAlreadyActive")
    val cardAlreadyActiveContent: CardAlreadyActiveContent?,
)
