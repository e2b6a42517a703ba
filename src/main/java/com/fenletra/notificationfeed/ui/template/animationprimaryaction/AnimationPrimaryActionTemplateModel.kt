/*
 * Holds the display data for the animation template and decides whether that data is complete
 * enough to show.
 */
package com.fenletra.notificationfeed.ui.template.animationprimaryaction

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

class AnimationPrimaryActionTemplateModel(
    notificationItem: NotificationItem,
    internal val primaryAction: NotificationItemAction?,
    internal val animationUrl: String,
    internal val altImageUrl: String
) : TemplateModel(notificationItem) {
    /**
     * True only when the base model is valid, a primary action exists and is valid, and both URLs
     * contain non-whitespace text. For example, an animationUrl of " " makes the model invalid
     * even if everything else is set.
     */
    override val isValid: Boolean get() {
        return super.isValid && primaryAction?.isValid() == true && animationUrl.isNotBlank() && altImageUrl.isNotBlank()
    }
}
