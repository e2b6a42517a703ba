/*
 * Adds the chosen primary card action to the base notification model.
 */
package com.fenletra.notificationfeed.ui.template.criticalprimaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class CriticalPrimaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
) : TemplateModel(notificationItem) {

    /**
     * A null action makes primaryAction?.isValid() null, and null == true is false, so the model
     * is invalid.
     */
    override val isValid: Boolean
        get() = super.isValid && primaryAction?.isValid() == true
}
