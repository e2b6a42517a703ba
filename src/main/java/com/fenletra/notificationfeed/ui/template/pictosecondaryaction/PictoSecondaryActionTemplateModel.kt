/*
 * Model for a picto card offering two actions. isValid requires the base checks plus a primary and
 * a secondary action that are both non-null and valid. Unlike the primary-only model it does not
 * examine icon, so a missing picture URL does not make it invalid.
 */
package com.fenletra.notificationfeed.ui.template.pictosecondaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class PictoSecondaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val secondaryAction: NotificationItemAction?,
    val icon: String?
) : TemplateModel(notificationItem = notificationItem) {

    override val isValid: Boolean get() =
        super.isValid &&
                primaryAction != null &&
                primaryAction.isValid() &&
                secondaryAction != null &&
                secondaryAction.isValid()
}
