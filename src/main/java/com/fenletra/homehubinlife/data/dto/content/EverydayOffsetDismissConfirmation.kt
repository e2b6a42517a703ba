package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Three separate buttons from keys "remindMeLaterCTA", "deleteCTA" and "cancelCTA". Each is
 * nullable, so a button may be missing from the content.
 */
data class EverydayOffsetDismissConfirmation(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("remindMeLaterCTA") val remindMeLaterCta: EverydayOffsetDismissConfirmationCta?,
    @field:JsonFieldName("deleteCTA") val deleteCta: EverydayOffsetDismissConfirmationCta?,
    @field:JsonFieldName("cancelCTA") val cancelCta: EverydayOffsetDismissConfirmationCta?,
)
