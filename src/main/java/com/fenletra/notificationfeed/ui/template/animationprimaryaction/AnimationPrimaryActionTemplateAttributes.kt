package com.fenletra.notificationfeed.ui.template.animationprimaryaction

import Na.c_2

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

import java.io.Serializable

/**
 * Field names in the annotations are the JSON keys; non-null types are not enforced by Gson, so
 * missing keys can still yield nulls at runtime.
 */
internal data class AnimationPrimaryActionTemplateAttributes(
    @c_2("animationUrl") val animationUrl: String,
    @c_2("altImageUrl") val altImageUrl: String,
    @c_2("cardActions") val cardActions: List<NotificationItemAction>
) : Serializable
