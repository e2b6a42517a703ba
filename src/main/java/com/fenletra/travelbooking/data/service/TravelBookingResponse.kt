package com.fenletra.travelbooking.data.service

import serialization.JsonFieldName
import java.util.UUID

/**
 * travelProfileId is null-capable, yet the acknowledgement and redirection calls need it as a path
 * segment.
 */
data class TravelBookingResponse(
    @JsonFieldName("travelAccessPermitted")
    var travelAccessPermitted: Boolean,
    @JsonFieldName("travelProfileId")
    var travelProfileId: UUID?,
    @JsonFieldName("disclaimerAcknowledgements")
    var disclaimerAcknowledgements: List<DisclaimerAcknowledgements>?

)
