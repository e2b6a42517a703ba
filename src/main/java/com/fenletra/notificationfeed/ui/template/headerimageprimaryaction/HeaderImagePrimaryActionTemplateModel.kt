package com.fenletra.notificationfeed.ui.template.headerimageprimaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

/**
 * Card with a header image and one primary action.
 */
class HeaderImagePrimaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val headerImage: String?,
) : TemplateModel(notificationItem) {

    /**
     * Valid only when the base checks pass, a primary action is present and itself valid, and the
     * header image is not blank.
     */
    override val isValid: Boolean
        get() = super.isValid && primaryAction?.isValid() == true && headerImage?.isNotBlank() == true
}
