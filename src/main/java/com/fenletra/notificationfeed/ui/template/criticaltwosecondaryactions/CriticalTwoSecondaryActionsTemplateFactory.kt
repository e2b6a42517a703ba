/*
 * Builds the critical two-secondary-actions card. createView returns a new
 * CriticalTwoSecondaryActionsTemplateView, and createModel converts a NotificationItem's
 * attributes into a CriticalTwoSecondaryActionsTemplateModel. That model holds primary and
 * secondary actions drawn from cardActions for the view's populate to read.
 */
package com.fenletra.notificationfeed.ui.template.criticaltwosecondaryactions

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.extensions.getSecondaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson

class CriticalTwoSecondaryActionsTemplateFactory : TemplateFactory() {

    override fun createView(context: Context): CriticalTwoSecondaryActionsTemplateView = CriticalTwoSecondaryActionsTemplateView(context)

    override fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel {
        // Round-trips the untyped attributes through JSON so Gson can bind them to
        // CriticalTwoSecondaryActionTemplateAttributes. Malformed JSON throws from fromJson.
        val attributesJson = gson.toJson(notificationItem.attributes)
        val attributes =
            gson.fromJson(attributesJson, CriticalTwoSecondaryActionTemplateAttributes::class.java)

        return CriticalTwoSecondaryActionsTemplateModel(
            notificationItem,
            attributes.cardActions.getPrimaryAction(),
            attributes.cardActions.getSecondaryAction()
        )
    }
}
