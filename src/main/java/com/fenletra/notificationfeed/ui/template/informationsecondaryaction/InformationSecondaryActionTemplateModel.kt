/*
 * Holds a notification plus its two chosen actions and decides whether the card counts as valid.
 */
package com.fenletra.notificationfeed.ui.template.informationsecondaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class InformationSecondaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val secondaryAction: NotificationItemAction?
) : TemplateModel(notificationItem) {

    /**
     * A missing action makes the safe call yield null, and null == true is false, so a card
     * lacking either action is invalid.
     */
    override val isValid: Boolean
        get() = super.isValid && primaryAction?.isValid() == true && secondaryAction?.isValid() == true
}
