/*
 * Gson model of the eligibility reply: an access flag, the profile id the later per-profile calls
 * need, and past disclaimer acknowledgements.
 */
package com.fenletra.travelbooking.data.service

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Fields are var, so the object can be changed after parsing.
 */
data class TravelBookingResponse(
    @SerializedName("travelAccessPermitted")
    var travelAccessPermitted: Boolean,
    @SerializedName("travelProfileId")
    var travelProfileId: UUID?,
    @SerializedName("disclaimerAcknowledgements")
    var disclaimerAcknowledgements: List<DisclaimerAcknowledgements>?

)
