/*
 * Holds a warning card's primary and secondary actions, and judges the card valid only when both
 * are usable.
 */
package com.fenletra.notificationfeed.ui.template.warningsecondaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class WarningSecondaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val secondaryAction: NotificationItemAction?
) : TemplateModel(notificationItem) {

    override val isValid: Boolean get() {
        // The null checks let Kotlin smart-cast each action before isValid(). One missing or
        // invalid action fails the whole card.
        return super.isValid && primaryAction != null && primaryAction.isValid() &&
            secondaryAction != null && secondaryAction.isValid()
    }
}
