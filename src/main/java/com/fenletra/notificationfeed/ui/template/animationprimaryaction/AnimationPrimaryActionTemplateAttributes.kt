/*
 * Describes the JSON attributes of the animation-with-primary-action template.
 */
package com.fenletra.notificationfeed.ui.template.animationprimaryaction

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

import java.io.Serializable

/**
 * Each field is filled from the JSON key named in its SerializedName annotation.
 */
internal data class AnimationPrimaryActionTemplateAttributes(
    @SerializedName("animationUrl") val animationUrl: String,
    @SerializedName("altImageUrl") val altImageUrl: String,
    @SerializedName("cardActions") val cardActions: List<NotificationItemAction>
) : Serializable
