/*
 * Models a lender-details content block parsed by Gson: three titles, four call-to-action buttons
 * and a nested LenderDropSheet read from the dropSheet key.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class LenderDetailsV2(
    @SerializedName("title")
    val title: String?,
    @SerializedName("noLenderTitle")
    val noLenderTitle: String?,
    @SerializedName("roleTitle")
    val roleTitle: String?,
    @SerializedName("primaryCTA")
    val primaryCta: Cta?,
    @SerializedName("callCTA")
    val callCta: Cta?,
    @SerializedName("smsCTA")
    val smsCta: Cta?,
    @SerializedName("emailCTA")
    val emailCta: Cta?,
    @SerializedName("dropSheet")
    val dropSheet: LenderDropSheet?
)
