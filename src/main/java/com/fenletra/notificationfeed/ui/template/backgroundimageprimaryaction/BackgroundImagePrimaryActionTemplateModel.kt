/*
 * Model for the background-image template, carrying one action and an optional image URL.
 */
package com.fenletra.notificationfeed.ui.template.backgroundimageprimaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class BackgroundImagePrimaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val backgroundImage: String?
) : TemplateModel(
    notificationItem = notificationItem
) {

    /**
     * Needs a valid primaryAction and a non-blank image. A null or blank backgroundImage makes the
     * comparison with true fail, so isValid is false.
     */
    override val isValid: Boolean get() {
        return super.isValid &&
            primaryAction?.isValid() == true &&
            backgroundImage?.isNotBlank() == true
    }
}
