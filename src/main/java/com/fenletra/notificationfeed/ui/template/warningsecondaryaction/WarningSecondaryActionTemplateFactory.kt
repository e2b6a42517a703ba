/*
 * Builds the warning card that has two actions. createView gives a fresh view for a context.
 * createModel turns a notification item's attributes into a model that holds the item's primary
 * and secondary actions.
 */
package com.fenletra.notificationfeed.ui.template.warningsecondaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.extensions.getSecondaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class WarningSecondaryActionTemplateFactory : TemplateFactory() {

    override fun createView(context: Context): WarningSecondaryActionTemplateView = WarningSecondaryActionTemplateView(context)

    @Throws(JsonSyntaxException::class)
    override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // The attributes are written back to JSON and parsed again, so Gson can map them, whatever
        // type they are held as, onto the typed attributes class. Malformed content throws
        // JsonSyntaxException to the caller.
        val attributesJson = gson.toJson(notificationItem.attributes)
        val attributes = gson.fromJson(attributesJson, WarningSecondaryActionTemplateAttributes::class.java)

        return WarningSecondaryActionTemplateModel(
            notificationItem,
            attributes.cardActions.getPrimaryAction(),
            attributes.cardActions.getSecondaryAction()
        )
    }
}
