package com.fenletra.digitalplatform.services.supportpriority

import com.google.gson.annotations.SerializedName

/**
 * Confirm content
 *
 * @property confirmation the title
 * @property description the description
 * @property button the action button text
 */
data class ConfirmContent(
    @SerializedName("title") val confirmation: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("actionButton") val button: String?
)
