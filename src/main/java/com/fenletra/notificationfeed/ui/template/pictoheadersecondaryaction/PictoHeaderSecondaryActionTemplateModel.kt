/*
 * Carries the actions and images that the factory picks and decides whether the card may be shown.
 * isValid needs the base checks, both actions present and valid, and a non-blank icon and header
 * image, so for example a missing secondary action makes it false.
 */
package com.fenletra.notificationfeed.ui.template.pictoheadersecondaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class PictoHeaderSecondaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val secondaryAction: NotificationItemAction?,
    val icon: String?,
    val headerImage: String?,
) : TemplateModel(notificationItem) {
    override val isValid: Boolean get() =
        super.isValid && (primaryAction?.isValid() ?: false) &&
            (secondaryAction?.isValid() ?: false) &&
            !(icon.isNullOrBlank()) && !(headerImage.isNullOrBlank())
}
