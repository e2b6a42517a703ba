/*
 * Gson model for account-notification content inside a targeted-content payload, picked by
 * MBoxContentDeserializer whenever the JSON has a "severity" key.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName

/**
 * Primary and secondary actions arrive as flat string fields rather than nested
 * AccountNotificationAction objects; every field is nullable, so a missing key leaves null.
 */
data class AccountNotificationContent(
    @SerializedName("severity") val severity: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("isDismissable") val isDismissable: Boolean?,
    @SerializedName("isRemindEnabled") val isRemindEnabled: Boolean?,
    @SerializedName("primaryActionLabel") val primaryActionLabel: String?,
    @SerializedName("primaryActionFeedback") val primaryActionFeedback: String?,
    @SerializedName("primaryActionBehaviour") val primaryActionBehaviour: String?,
    @SerializedName("primaryActionTarget") val primaryActionTarget: String?,
    @SerializedName("secondaryActionLabel") val secondaryActionLabel: String?,
    @SerializedName("secondaryActionFeedback") val secondaryActionFeedback: String?,
    @SerializedName("secondaryActionBehaviour") val secondaryActionBehaviour: String?,
    @SerializedName("secondaryActionTarget") val secondaryActionTarget: String?
) : MBoxContent
