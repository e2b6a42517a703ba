package com.fenletra.digitalplatform.services.mbox

import jsonannotations.JsonFieldName

/**
 * Flat form of a notification: each action's label, feedback, behaviour and target are separate
 * string fields rather than nested objects. Having a severity field is what makes the deserializer
 * choose this type.
 */
data class AccountNotificationContent(
    @JsonFieldName("severity") val severity: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("isDismissable") val isDismissable: Boolean?,
    @JsonFieldName("isRemindEnabled") val isRemindEnabled: Boolean?,
    @JsonFieldName("primaryActionLabel") val primaryActionLabel: String?,
    @JsonFieldName("primaryActionFeedback") val primaryActionFeedback: String?,
    @JsonFieldName("primaryActionBehaviour") val primaryActionBehaviour: String?,
    @JsonFieldName("primaryActionTarget") val primaryActionTarget: String?,
    @JsonFieldName("secondaryActionLabel") val secondaryActionLabel: String?,
    @JsonFieldName("secondaryActionFeedback") val secondaryActionFeedback: String?,
    @JsonFieldName("secondaryActionBehaviour") val secondaryActionBehaviour: String?,
    @JsonFieldName("secondaryActionTarget") val secondaryActionTarget: String?
) : MBoxContent
