/*
 * Builds the background-image template. createModel re-encodes the item's attributes with Gson,
 * decodes them into BackgroundImagePrimaryActionTemplateAttributes, and keeps the primary card
 * action and the image URL. createView returns a new view typed as the concrete class.
 */
package com.fenletra.notificationfeed.ui.template.backgroundimageprimaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class BackgroundImagePrimaryActionTemplateFactory : TemplateFactory() {

    override fun createView(context: Context): BackgroundImagePrimaryActionTemplateView {
        return BackgroundImagePrimaryActionTemplateView(context)
    }

    @Throws(JsonSyntaxException::class)
    override fun createModel(
        gson: Gson,
        notificationItem: NotificationItem
    ): TemplateModel {
        // Encoding and then decoding maps the untyped attributes onto the typed class; invalid
        // JSON throws JsonSyntaxException to the caller.
        val attributes =
            gson.fromJson(
                gson.toJson(notificationItem.attributes),
                BackgroundImagePrimaryActionTemplateAttributes::class.java
            )

        return BackgroundImagePrimaryActionTemplateModel(
            notificationItem = notificationItem,
            primaryAction = attributes.cardActions.getPrimaryAction(),
            backgroundImage = attributes.backgroundImage
        )
    }
}
