/*
 * Gson fills this consent page payload from JSON, with one nullable property per top-level key, so
 * a key missing from the response leaves its property null.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so only the SerializedName values must match the
 * payload; successMsg and nextStep share one type.
 */
data class DigiConsentResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,
    @field:SerializedName("consentTile")
    val consentTileResponse: ConsentTile?,
    @field:SerializedName("consentContent")
    val privacyNoticeConsentContent: ConsentContent?,
    @field:SerializedName("successMsg")
    val successMsgResponse: ConsentDetailActionCta?,
    @field:SerializedName("declineMsg")
    val declineMsgResponse: DeclineMessage?,
    @field:SerializedName("nextStep")
    val nextStepResponse: ConsentDetailActionCta?,
    @field:SerializedName("eligibilityError")
    val eligibilityErrorResponse: EligibilityError?
)
