/*
 * Describes one entry point with its title, link, template type and analytics tag; Gson maps each
 * nullable field from the JSON key given.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class EntryPoint(
    @SerializedName("entryPoint")
    val entryPoint: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("templateType")
    val templateType: String?,
    @SerializedName("analyticsInteractionTag")
    val analyticsInteractionTag: String?
)
