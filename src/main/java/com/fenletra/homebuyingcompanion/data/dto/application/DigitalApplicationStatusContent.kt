package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2

/**
 * Holds one optional content block per flow and stage, refinance or purchase, started or
 * submitted; any block may be null.
 */
data class DigitalApplicationStatusContent(
    @field:c_2("refinanceStartedContent") val refinanceStartedContent: DigitalApplicationContent?,
    @field:c_2("refinanceSubmittedContent") val refinanceSubmittedContent: DigitalApplicationContent?,
    @field:c_2("purchaseStartedContent") val purchaseStartedContent: DigitalApplicationContent?,
    @field:c_2("purchaseSubmittedContent") val purchaseSubmittedContent: DigitalApplicationContent?
)
