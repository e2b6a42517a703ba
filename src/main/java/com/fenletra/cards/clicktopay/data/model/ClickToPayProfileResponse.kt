/*
 * Models a profile response with enrolment status, customer, enrolled cards and profile status. It
 * also defines the string values the two status fields are checked against. Statuses stay raw
 * strings, so unknown values still parse.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads enrolmentStatus from either "status" or "enrolmentStatus"; if both keys appear, the
 * last one read wins.
 */
data class ClickToPayProfileResponse(
    @SerializedName(value = "status", alternate = ["enrolmentStatus"])
    val enrolmentStatus: String?,
    @SerializedName("customer")
    val customer: ClickToPayCustomerResponse?,
    @SerializedName("enrolledCards")
    val enrolledCards: List<ClickToPayCardResponse>?,
    @SerializedName("profileStatus")
    val profileStatus: String?,
)

// Values of enrolmentStatus
const val ENROLMENT_STATUS_INELIGIBLE = "Ineligible"
const val ENROLMENT_STATUS_ELIGIBLE = "Eligible"
const val ENROLMENT_STATUS_PENDING = "Pending"
const val ENROLMENT_STATUS_ENROLLED = "Enrolled"

// Values of profileStatus
const val PROFILE_STATUS_COMPLETE = "Complete"
const val PROFILE_STATUS_PENDING_UPDATE = "PendingUpdate"
const val PROFILE_STATUS_PENDING_UNENROL = "PendingUnenrol"
