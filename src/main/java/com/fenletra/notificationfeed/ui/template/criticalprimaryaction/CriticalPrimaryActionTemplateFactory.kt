/*
 * Builds the critical primary-action template. createModel round-trips the item's attributes
 * through gson into CriticalPrimaryActionTemplateAttributes, picks one action from its cardActions
 * with getPrimaryAction and hands both to the model. createView makes the matching view.
 */
package com.fenletra.notificationfeed.ui.template.criticalprimaryaction

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson

class CriticalPrimaryActionTemplateFactory : TemplateFactory() {
    override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // Converts the item's attributes with gson.toJson and parses them as
        // CriticalPrimaryActionTemplateAttributes, so they are read through the same JSON field
        // mapping.
        val attributes = gson.fromJson(
            gson.toJson(notificationItem.attributes),
            CriticalPrimaryActionTemplateAttributes::class.java
        )
        // The model accepts a null primary action and then reports isValid as false.
        return CriticalPrimaryActionTemplateModel(notificationItem, attributes.cardActions.getPrimaryAction())
    }

    override fun createView(context: Context): CriticalPrimaryActionTemplateView =
        CriticalPrimaryActionTemplateView(context)
}
