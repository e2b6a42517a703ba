/*
 * Gson fills these four optional strings from JSON, and any key the payload lacks leaves its
 * property null.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The JSON key title lands in cancelConsentTitle, so the property name and the wire name differ.
 */
data class ConsentCancelError(
    @SerializedName("analyticPage")
    val analyticPage: String?,
    @SerializedName("title")
    val cancelConsentTitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?
)
