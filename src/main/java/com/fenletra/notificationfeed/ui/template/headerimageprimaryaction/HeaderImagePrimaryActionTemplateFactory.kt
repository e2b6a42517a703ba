/*
 * Supplies the view and the model for a card with a header image and one primary action.
 * createModel converts the item's untyped attributes into
 * HeaderImagePrimaryActionTemplateAttributes. It then builds the model from the item, the action
 * getPrimaryAction picks from cardActions, and headerImage, and leaves it to the model's isValid
 * to judge the result.
 */
package com.fenletra.notificationfeed.ui.template.headerimageprimaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class HeaderImagePrimaryActionTemplateFactory : TemplateFactory() {

    override fun createView(context: Context): HeaderImagePrimaryActionTemplateView = HeaderImagePrimaryActionTemplateView(context)

    /**
     * Gson raises JsonSyntaxException when the attributes do not fit the typed class, for example
     * a cardActions that is not a JSON array; nothing here catches it.
     */
    @Throws(JsonSyntaxException::class)
    override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // The attributes are round-tripped through JSON to bind them to the typed class.
        val attributes = gson.fromJson(gson.toJson(notificationItem.attributes), HeaderImagePrimaryActionTemplateAttributes::class.java)
        return HeaderImagePrimaryActionTemplateModel(
            notificationItem,
            attributes.cardActions.getPrimaryAction(),
            attributes.headerImage
        )
    }
}
