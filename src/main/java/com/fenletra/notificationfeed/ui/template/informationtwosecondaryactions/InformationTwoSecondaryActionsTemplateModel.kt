/*
 * Pairs a notification with its primary and secondary actions and tightens the base validity
 * check.
 */
package com.fenletra.notificationfeed.ui.template.informationtwosecondaryactions

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class InformationTwoSecondaryActionsTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val secondaryAction: NotificationItemAction?
) : TemplateModel(notificationItem) {

    /**
     * Valid only when the base check passes and both actions exist and report valid; a null action
     * turns the comparison into null == true, which is false.
     */
    override val isValid: Boolean
        get() = super.isValid && primaryAction?.isValid() == true && secondaryAction?.isValid() == true
}
