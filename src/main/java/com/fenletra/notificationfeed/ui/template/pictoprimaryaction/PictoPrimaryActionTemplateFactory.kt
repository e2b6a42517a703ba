/*
 * Builds the picto primary-action card. createModel turns a notification's loosely typed
 * attributes into PictoPrimaryActionTemplateAttributes, picks the primary action from its card
 * actions and wraps both in a PictoPrimaryActionTemplateModel. createView supplies the matching
 * view that later renders that model.
 */
package com.fenletra.notificationfeed.ui.template.pictoprimaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class PictoPrimaryActionTemplateFactory : TemplateFactory() {

    @Throws(JsonSyntaxException::class)
    override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // Writing the attributes to JSON and parsing them again re-reads whatever object they hold
        // as the typed class; malformed content raises JsonSyntaxException to the caller.
        val attributes = gson.fromJson(
            gson.toJson(notificationItem.attributes),
            PictoPrimaryActionTemplateAttributes::class.java
        )

        return PictoPrimaryActionTemplateModel(
            notificationItem = notificationItem,
            primaryAction = attributes.cardActions.getPrimaryAction(),
            icon = attributes.pictoUrl,
        )
    }

    override fun createView(context: Context) = PictoPrimaryActionTemplateView(context)
}
