/*
 * Resolves a NotificationItem to its Template entry and delegates model creation to that entry's
 * factory, using a single injected Gson.
 */
package com.fenletra.notificationfeed.ui.template

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.business.mynotifications.model.TemplateModelFactory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.google.gson.Gson

class TemplateModelFactoryImpl(private val gson: Gson) : TemplateModelFactory {
    /**
     * Returns null when the item carries no template, which makes createTemplateModel return null
     * as well.
     */
    private fun createTemplate(notificationItem: NotificationItem): Template? {
        return notificationItem.template?.let {
            Template.entries[it.ordinal]
        }
    }

    override fun createTemplateModel(notificationItem: NotificationItem): TemplateModel? {
        // A JsonSyntaxException thrown by createModel is not caught here and reaches the caller of
        // createTemplateModel.
        return createTemplate(notificationItem)?.helper?.createModel(gson, notificationItem)
    }
}
