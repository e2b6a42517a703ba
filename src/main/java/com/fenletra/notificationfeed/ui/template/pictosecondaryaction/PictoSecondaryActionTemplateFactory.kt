/*
 * Builds the picto secondary-action card. createModel parses the notification's attributes into
 * PictoSecondaryActionTemplateAttributes, takes both the primary and the secondary action from the
 * same card actions list, and passes them with the picture URL to
 * PictoSecondaryActionTemplateModel. createView gives the view that renders it.
 */
package com.fenletra.notificationfeed.ui.template.pictosecondaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.extensions.getSecondaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class PictoSecondaryActionTemplateFactory : TemplateFactory() {

    @Throws(JsonSyntaxException::class)
    override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // The attributes object is written to JSON and read back as the typed class; bad JSON ends
        // in JsonSyntaxException for the caller.
        val attributes = gson.fromJson(
            gson.toJson(notificationItem.attributes),
            PictoSecondaryActionTemplateAttributes::class.java
        )

        return PictoSecondaryActionTemplateModel(
            notificationItem = notificationItem,
            primaryAction = attributes.cardActions.getPrimaryAction(),
            secondaryAction = attributes.cardActions.getSecondaryAction(),
            icon = attributes.pictoUrl,
        )
    }

    override fun createView(context: Context) = PictoSecondaryActionTemplateView(context)
}
