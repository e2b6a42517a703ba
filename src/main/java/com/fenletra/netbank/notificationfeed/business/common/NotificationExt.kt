/*
 * Converts a NotificationTemplate from the data API model into the business
 * NotificationMessageTemplate by pairing each constant with the one of the same name, so the
 * business layer never depends on the API enum directly.
 */
package com.fenletra.netbank.notificationfeed.business.common

import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate

@Suppress("SwallowedException")
fun NotificationTemplate.toNotificationMessageTemplate(): NotificationMessageTemplate {
    // The when is an expression with no else branch, so it must cover every NotificationTemplate
    // constant; adding a constant to that enum without a branch here stops compilation instead of
    // failing at runtime.
    return when (this) {
        // Each branch targets the constant with the identical name, for example
        // ANIMATION_PRIMARY_ACTION to ANIMATION_PRIMARY_ACTION, and no two branches share a
        // target, so distinct templates are never merged.
        NotificationTemplate.ANIMATION_PRIMARY_ACTION -> NotificationMessageTemplate.ANIMATION_PRIMARY_ACTION
        NotificationTemplate.ANIMATION_SECONDARY_ACTION -> NotificationMessageTemplate.ANIMATION_SECONDARY_ACTION
        NotificationTemplate.BACKGROUND_IMAGE_PRIMARY_ACTION -> NotificationMessageTemplate.BACKGROUND_IMAGE_PRIMARY_ACTION
        NotificationTemplate.CLICK_TO_PLAY_VIDEO_PRIMARY_ACTION -> NotificationMessageTemplate.CLICK_TO_PLAY_VIDEO_PRIMARY_ACTION
        NotificationTemplate.CRITICAL_NO_ACTION -> NotificationMessageTemplate.CRITICAL_NO_ACTION
        NotificationTemplate.CRITICAL_PRIMARY_ACTION -> NotificationMessageTemplate.CRITICAL_PRIMARY_ACTION
        NotificationTemplate.CRITICAL_SECONDARY_ACTION -> NotificationMessageTemplate.CRITICAL_SECONDARY_ACTION
        NotificationTemplate.CRITICAL_TWO_SECONDARY_ACTIONS -> NotificationMessageTemplate.CRITICAL_TWO_SECONDARY_ACTIONS
        NotificationTemplate.HEADER_IMAGE_PRIMARY_ACTION -> NotificationMessageTemplate.HEADER_IMAGE_PRIMARY_ACTION
        NotificationTemplate.ICON_PRIMARY_ACTION -> NotificationMessageTemplate.ICON_PRIMARY_ACTION
        NotificationTemplate.ICON_SECONDARY_ACTION -> NotificationMessageTemplate.ICON_SECONDARY_ACTION
        NotificationTemplate.ICON_HEADER_SECONDARY_ACTION -> NotificationMessageTemplate.ICON_HEADER_SECONDARY_ACTION
        NotificationTemplate.INFORMATION_PRIMARY_ACTION -> NotificationMessageTemplate.INFORMATION_PRIMARY_ACTION
        NotificationTemplate.INFORMATION_SECONDARY_ACTION -> NotificationMessageTemplate.INFORMATION_SECONDARY_ACTION
        NotificationTemplate.INFORMATION_TWO_SECONDARY_ACTIONS -> NotificationMessageTemplate.INFORMATION_TWO_SECONDARY_ACTIONS
        NotificationTemplate.WARNING_PRIMARY_ACTION -> NotificationMessageTemplate.WARNING_PRIMARY_ACTION
        NotificationTemplate.WARNING_SECONDARY_ACTION -> NotificationMessageTemplate.WARNING_SECONDARY_ACTION
        // The card templates map the same way, name for name, so each card style stays distinct
        // after conversion.
        NotificationTemplate.FULL_IMAGE_CARD -> NotificationMessageTemplate.FULL_IMAGE_CARD
        NotificationTemplate.NO_IMAGE_CARD -> NotificationMessageTemplate.NO_IMAGE_CARD
        NotificationTemplate.HALF_AND_HALF_CARD -> NotificationMessageTemplate.HALF_AND_HALF_CARD
        NotificationTemplate.REWARD_CARD -> NotificationMessageTemplate.REWARD_CARD
        NotificationTemplate.SMALL_IMAGE_CARD -> NotificationMessageTemplate.SMALL_IMAGE_CARD
        NotificationTemplate.ANIMATION_CARD -> NotificationMessageTemplate.ANIMATION_CARD
        NotificationTemplate.CO_BRANDED_CARD -> NotificationMessageTemplate.CO_BRANDED_CARD
        // A new source constant needs its own branch here pointing at a
        // NotificationMessageTemplate constant, which must exist for the mapping to compile.
        NotificationTemplate.VIDEO_CARD -> NotificationMessageTemplate.VIDEO_CARD
    }
}
