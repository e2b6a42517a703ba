package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Copy of the forced password change notice: its heading, the text under it and the label of the
 * button that starts the change.
 */
data class ForcePasswordChangeCopy(
    @SerializedName("header")
    val header: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("buttonLabel")
    val buttonLabel: String?
) : Serializable
