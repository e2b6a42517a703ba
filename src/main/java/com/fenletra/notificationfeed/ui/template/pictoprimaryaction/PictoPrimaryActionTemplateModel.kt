/*
 * Model for a picto card with one primary action; isValid accepts it only when the base checks
 * pass, the primary action is present and valid, and the icon URL is not null, empty or
 * whitespace.
 */
package com.fenletra.notificationfeed.ui.template.pictoprimaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class PictoPrimaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    val icon: String?
) : TemplateModel(notificationItem = notificationItem) {

    override val isValid: Boolean get() =
        super.isValid &&
                primaryAction != null &&
                primaryAction.isValid() &&
                !icon.isNullOrBlank()
}
