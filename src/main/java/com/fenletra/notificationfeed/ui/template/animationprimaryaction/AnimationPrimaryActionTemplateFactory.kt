/*
 * Builds the view and the model for the animation template with one primary action. createModel
 * reads the item's generic attributes into AnimationPrimaryActionTemplateAttributes. It then
 * copies the two URLs and the action chosen from cardActions into an
 * AnimationPrimaryActionTemplateModel. The view is created separately, and populate later receives
 * this model.
 */
package com.fenletra.notificationfeed.ui.template.animationprimaryaction

import android.content.Context

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class AnimationPrimaryActionTemplateFactory : TemplateFactory() {
    /**
     * Returns a fresh view on each call, while this factory instance itself is shared through
     * Template.
     */
    override fun createView(context: Context) = AnimationPrimaryActionTemplateView(context)

    /**
     * A JsonSyntaxException raised by fromJson propagates out of this method.
     */
    @Throws(JsonSyntaxException::class)
    override fun createModel(
        gson: Gson,
        notificationItem: NotificationItem
    ): TemplateModel {
        // The generic attributes are serialized again and parsed into this template's attribute type
        val templateAttributes = gson.fromJson(
            gson.toJson(notificationItem.attributes),
            AnimationPrimaryActionTemplateAttributes::class.java
        )

        // The model is built even when values are blank or no primary action is found; the model's
        // isValid property reports that case.
        return AnimationPrimaryActionTemplateModel(
            notificationItem = notificationItem,
            primaryAction = templateAttributes.cardActions.getPrimaryAction(),
            animationUrl = templateAttributes.animationUrl,
            altImageUrl = templateAttributes.altImageUrl
        )
    }
}
