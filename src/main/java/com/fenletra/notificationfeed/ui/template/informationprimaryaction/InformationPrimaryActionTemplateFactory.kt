/*
 * Creates the view and model for an information card with one primary action. Gson maps the item's
 * attributes into InformationPrimaryActionTemplateAttributes, and the action getPrimaryAction
 * picks from cardActions becomes the model's primaryAction, which isValid later requires to be
 * present and valid.
 */
package com.fenletra.notificationfeed.ui.template.informationprimaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class InformationPrimaryActionTemplateFactory : TemplateFactory() {

    override fun createView(context: Context): InformationPrimaryActionTemplateView = InformationPrimaryActionTemplateView(context)

    /**
     * A JsonSyntaxException from fromJson, such as for a cardActions value that is not an array,
     * reaches the caller uncaught.
     */
    @Throws(JsonSyntaxException::class)
    override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // The attributes are round-tripped through JSON to bind them to the typed class.
        val attributes = gson.fromJson(gson.toJson(notificationItem.attributes), InformationPrimaryActionTemplateAttributes::class.java)
        return InformationPrimaryActionTemplateModel(notificationItem, attributes.cardActions.getPrimaryAction())
    }
}
