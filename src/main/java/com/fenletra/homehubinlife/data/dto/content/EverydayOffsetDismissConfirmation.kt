/*
 * Gson-parsed confirmation for the everyday offset dismiss action: a title and three buttons that
 * share one CTA type.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * JSON keys ending in CTA map to properties ending in Cta.
 */
data class EverydayOffsetDismissConfirmation(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("remindMeLaterCTA") val remindMeLaterCta: EverydayOffsetDismissConfirmationCta?,
    @field:SerializedName("deleteCTA") val deleteCta: EverydayOffsetDismissConfirmationCta?,
    @field:SerializedName("cancelCTA") val cancelCta: EverydayOffsetDismissConfirmationCta?,
)
