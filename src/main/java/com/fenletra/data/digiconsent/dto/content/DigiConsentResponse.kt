package com.fenletra.data.digiconsent.dto.content

import json.JsonFieldName

/**
 * Each property maps to the JSON key in its annotation, so renaming a property is safe but
 * changing the key string breaks parsing. All fields are nullable.
 */
data class DigiConsentResponse(
    @field:JsonFieldName("page_title")
    val pageTitle: String?,
    @field:JsonFieldName("consentTile")
    val consentTileResponse: ConsentTile?,
    @field:JsonFieldName("consentContent")
    val privacyNoticeConsentContent: ConsentContent?,
    @field:JsonFieldName("successMsg")
    val successMsgResponse: ConsentDetailActionCta?,
    @field:JsonFieldName("declineMsg")
    val declineMsgResponse: DeclineMessage?,
    @field:JsonFieldName("nextStep")
    val nextStepResponse: ConsentDetailActionCta?,
    @field:JsonFieldName("eligibilityError")
    val eligibilityErrorResponse: EligibilityError?
)
