/*
 * Builds the view and the model for the click-to-play video template. createModel turns the item's
 * attributes into the typed attributes class, wraps the video URL in a VIDEO action and picks the
 * primary action from the card actions. It packs all of these into the model, whose isValid later
 * decides whether the card is shown.
 */
package com.fenletra.notificationfeed.ui.template.clicktoplayvideoprimaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemBehaviour
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ClickToPlayVideoPrimaryActionTemplateFactory : TemplateFactory() {
    override fun createView(context: Context): ClickToPlayVideoPrimaryActionTemplateView {
        return ClickToPlayVideoPrimaryActionTemplateView(context)
    }

    @Throws(JsonSyntaxException::class)
    override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // Serialising and re-parsing the generic attributes yields the typed class; malformed JSON
        // throws JsonSyntaxException to the caller.
        val attributes = gson.fromJson(
            gson.toJson(notificationItem.attributes),
            ClickToPlayVideoPrimaryActionTemplateAttributes::class.java
        )

        // The video action carries the same URL as videoUrl, so the player and the tap action
        // share one source.
        val videoAction = NotificationItemAction.createVideoNotificationItem(
            NotificationItemBehaviour(
                NotificationItemActionType.VIDEO,
                attributes.videoUrl
            )
        )

        return ClickToPlayPrimaryActionTemplateModel(
            notificationItem = notificationItem,
            primaryAction = attributes.cardActions.getPrimaryAction(),
            videoUrl = attributes.videoUrl,
            videoPlayable = attributes.videoPlayable,
            videoAction = videoAction
        )
    }
}
