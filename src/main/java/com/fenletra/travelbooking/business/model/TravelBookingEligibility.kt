/*
 * Eligibility data; contentVersion holds one entry per disclaimer acknowledgement.
 */
package com.fenletra.travelbooking.business.model

data class TravelBookingEligibility(
    val travelAccessPermitted: Boolean,
    val travelProfileId: String,
    val contentVersion: List<String>
)
