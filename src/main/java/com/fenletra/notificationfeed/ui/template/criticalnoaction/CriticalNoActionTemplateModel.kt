/*
 * Model for the critical no-action template, adding no fields of its own.
 */
package com.fenletra.notificationfeed.ui.template.criticalnoaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem

class CriticalNoActionTemplateModel(
    notificationItem: NotificationItem,
) : TemplateModel(notificationItem) {

    /**
     * With no extra data, validity is exactly the base TemplateModel check.
     */
    override val isValid: Boolean
        get() = super.isValid
}
