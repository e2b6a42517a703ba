/*
 * Turns a NotificationItem into an AnimationSecondaryActionTemplateModel and supplies the matching
 * view. createModel re-encodes the item's loose attributes with Gson and decodes them into
 * AnimationPrimaryActionTemplateAttributes. It then takes the primary and secondary actions from
 * the card actions, and the two URLs from the attributes. createView just constructs a new
 * AnimationSecondaryActionTemplateView.
 */
package com.fenletra.notificationfeed.ui.template.animationsecondaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.extensions.getSecondaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.fenletra.notificationfeed.ui.template.TemplateView
import com.fenletra.notificationfeed.ui.template.animationprimaryaction.AnimationPrimaryActionTemplateAttributes
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class AnimationSecondaryActionTemplateFactory : TemplateFactory() {

    @Throws(JsonSyntaxException::class)
    override fun createModel(
        gson: Gson,
        notificationItem: NotificationItem
    ): TemplateModel {
        // Round-trips through JSON so that whatever shape attributes has is mapped onto the typed
        // class by Gson; malformed content surfaces as the declared JsonSyntaxException.
        val attributes =
            gson.fromJson(
                gson.toJson(notificationItem.attributes),
                AnimationPrimaryActionTemplateAttributes::class.java
            )

        return AnimationSecondaryActionTemplateModel(
            notificationItem = notificationItem,
            primaryAction = attributes.cardActions.getPrimaryAction(),
            secondaryAction = attributes.cardActions.getSecondaryAction(),
            animationUrl = attributes.animationUrl,
            altImageUrl = attributes.altImageUrl
        )
    }

    /**
     * Each call returns a new view with no model bound to it.
     */
    override fun createView(context: Context): TemplateView {
        return AnimationSecondaryActionTemplateView(context)
    }
}
