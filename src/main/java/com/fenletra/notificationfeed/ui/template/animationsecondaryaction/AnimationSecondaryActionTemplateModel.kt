/*
 * Holds the two card actions and the animation and fallback image URLs for the animation template,
 * and decides whether the notification can be shown with it.
 */
package com.fenletra.notificationfeed.ui.template.animationsecondaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class AnimationSecondaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val secondaryAction: NotificationItemAction?,
    internal val animationUrl: String,
    internal val altImageUrl: String
) : TemplateModel(
    notificationItem = notificationItem
) {

    /**
     * Both actions must be present and valid, and both URLs must be non-blank. For example, a null
     * secondaryAction makes the comparison with true fail, so isValid is false.
     */
    override val isValid: Boolean get() {
        return super.isValid
            && primaryAction?.isValid() == true
            && secondaryAction?.isValid() == true
            && animationUrl.isNotBlank()
            && altImageUrl.isNotBlank()
    }
}
