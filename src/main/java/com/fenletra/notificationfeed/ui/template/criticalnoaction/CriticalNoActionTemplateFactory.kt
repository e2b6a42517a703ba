/*
 * Pairs a model that wraps the notification item unchanged with a view built from just a context,
 * for the critical no-action template.
 */
package com.fenletra.notificationfeed.ui.template.criticalnoaction

import android.content.Context
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson

class CriticalNoActionTemplateFactory : TemplateFactory() {

    /**
     * No attributes are parsed here, unlike the primary-action factory.
     */
    override fun createModel(gson: Gson, notificationItem: NotificationItem): CriticalNoActionTemplateModel =
        CriticalNoActionTemplateModel(notificationItem)
    override fun createView(context: Context): CriticalNoActionTemplateView =
        CriticalNoActionTemplateView(context)
}
