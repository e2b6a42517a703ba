package com.fenletra.homebuyingcompanion.data.dto.application

import serialization.JsonFieldName

/**
 * Broker, details and lender are each nullable, so any of them may be absent from the payload.
 */
data class Application(
    @JsonFieldName("broker")
    val broker: Broker?,
    @JsonFieldName("details")
    val details: ApplicationDetails?,
    @JsonFieldName("lender")
    val lender: Lender?
)
