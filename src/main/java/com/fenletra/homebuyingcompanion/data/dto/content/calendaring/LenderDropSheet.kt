/*
 * Holds the labels, one interaction key and a cancel button for the drop sheet that
 * LenderDetailsV2 carries under its dropSheet key.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Annotations map JSON keys such as cancelCTA to cancelCta, so renaming a property keeps its key;
 * absent keys give null.
 */
data class LenderDropSheet(
    @SerializedName("roleTitle")
    val roleTitle: String?,
    @SerializedName("emailTitle")
    val emailTitle: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("phoneTitle")
    val phoneTitle: String?,
    @SerializedName("preferredTimeTitle")
    val preferredTimeTitle: String?,
    @SerializedName("timeZoneTitle")
    val timeZoneTitle: String?,
    @SerializedName("locationTitle")
    val locationTitle: String?,
    @SerializedName("cancelCTA")
    val cancelCta: Cta?
)
