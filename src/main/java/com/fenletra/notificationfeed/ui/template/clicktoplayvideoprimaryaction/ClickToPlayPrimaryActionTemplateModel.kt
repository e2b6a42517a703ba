/*
 * Holds a video card's parsed data and decides whether it may be shown.
 */
package com.fenletra.notificationfeed.ui.template.clicktoplayvideoprimaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class ClickToPlayPrimaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val videoUrl: String?,
    internal val videoPlayable: Boolean,
    internal val videoAction: NotificationItemAction?
) : TemplateModel(notificationItem) {
    /**
     * True only if the base check passes, the primary action exists and is valid, the video URL is
     * non-blank and a video action exists.
     */
    override val isValid: Boolean get() {
        return super.isValid &&
            primaryAction?.isValid() == true &&
            !videoUrl.isNullOrBlank() &&
            videoAction != null
    }
}
