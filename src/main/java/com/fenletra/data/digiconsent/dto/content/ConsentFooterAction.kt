/*
 * Gson reads a primary and a secondary action title, each paired with an interaction key.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The primary pair lands in actionTitle and actionTitleInteractionKey, whose names differ from
 * their JSON keys.
 */
data class ConsentFooterAction(
    @SerializedName("primaryActionTitle")
    val actionTitle: String?,
    @SerializedName("primaryInteractionKey")
    val actionTitleInteractionKey: String?,
    @SerializedName("secondaryActionTitle")
    val secondaryActionTitle: String?,
    @SerializedName("secondaryInteractionKey")
    val secondaryInteractionKey: String?

)
