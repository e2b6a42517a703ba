package com.fenletra.notificationfeed.ui.template.informationprimaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

/**
 * Information card with one primary action.
 */
class InformationPrimaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
) : TemplateModel(notificationItem) {

    /**
     * Valid only when the base checks pass and a primary action is present and itself valid.
     */
    override val isValid: Boolean
        get() = super.isValid && primaryAction?.isValid() == true
}
