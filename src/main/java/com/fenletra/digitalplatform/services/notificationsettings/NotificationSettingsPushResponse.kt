/*
 * Serializable push settings payload: a delivery type plus its notification settings.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import java.io.Serializable

data class NotificationSettingsPushResponse(
    val deliveryType: NotificationDeliveryType,
    val data: List<NotificationSetting>) : Serializable
