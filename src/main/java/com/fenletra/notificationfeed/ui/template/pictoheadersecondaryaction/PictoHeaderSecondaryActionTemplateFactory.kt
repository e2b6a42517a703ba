/*
 * Builds a PictoHeaderSecondaryActionTemplateModel from a NotificationItem and creates the
 * matching view. createModel writes the item's untyped attributes back to JSON with the given Gson
 * and parses that JSON into the typed attributes class. It then picks the primary and secondary
 * actions out of cardActions. Malformed attribute JSON reaches the caller as JsonSyntaxException.
 */
package com.fenletra.notificationfeed.ui.template.pictoheadersecondaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.extensions.getSecondaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class PictoHeaderSecondaryActionTemplateFactory : TemplateFactory() {

    @Throws(JsonSyntaxException::class)
    public override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // Round-trip the generic attributes through JSON to map them onto the typed attributes class
        val attributes: PictoHeaderSecondaryActionTemplateAttributes =
            gson.fromJson(
                gson.toJson(notificationItem.attributes),
                PictoHeaderSecondaryActionTemplateAttributes::class.java
            )

        // Gson fills fields by reflection without Kotlin's null checks, so icon and headerImage
        // can arrive null here; the model's nullable types and isValid allow for that.
        return PictoHeaderSecondaryActionTemplateModel(
            notificationItem = notificationItem,
            primaryAction = attributes.cardActions.getPrimaryAction(),
            secondaryAction = attributes.cardActions.getSecondaryAction(),
            icon = attributes.pictoUrl,
            headerImage = attributes.headerImage
        )
    }

    override fun createView(context: Context): PictoHeaderSecondaryActionTemplateView {
        return PictoHeaderSecondaryActionTemplateView(context)
    }
}
