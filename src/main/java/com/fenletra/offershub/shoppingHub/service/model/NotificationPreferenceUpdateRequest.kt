/*
 * Gson model carrying one notification type and whether it should be enabled.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class NotificationPreferenceUpdateRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("enabled")
    val enabled: Boolean,
)
