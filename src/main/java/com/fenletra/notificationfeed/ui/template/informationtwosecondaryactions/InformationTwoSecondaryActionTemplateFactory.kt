/*
 * Supplies the view and model for the two-secondary-actions template. createView creates a new
 * InformationTwoSecondaryActionsTemplateView. createModel round-trips the item's raw attributes
 * through Gson into InformationTwoSecondaryActionsTemplateAttributes, then picks the primary and
 * secondary entries from cardActions using the extension functions.
 */
package com.fenletra.notificationfeed.ui.template.informationtwosecondaryactions

import android.content.Context
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.extensions.getSecondaryAction
import com.fenletra.notificationfeed.ui.template.TemplateFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class InformationTwoSecondaryActionTemplateFactory : TemplateFactory() {

    override fun createView(context: Context): InformationTwoSecondaryActionsTemplateView {
        return InformationTwoSecondaryActionsTemplateView(context)
    }

    /**
     * Gson raises JsonSyntaxException when the attribute JSON does not match the attributes class;
     * it is not caught here, so callers must handle it.
     */
    @Throws(JsonSyntaxException::class)
    override fun createModel(
        gson: Gson,
        notificationItem: NotificationItem
    ): TemplateModel {
        // Re-serialise the raw attributes and read them back as the typed attributes class
        val attributesElement = gson.toJson(notificationItem.attributes)
        val attributes: InformationTwoSecondaryActionsTemplateAttributes =
            gson.fromJson(attributesElement, InformationTwoSecondaryActionsTemplateAttributes::class.java)
        return InformationTwoSecondaryActionsTemplateModel(
            notificationItem = notificationItem,
            primaryAction = attributes.cardActions.getPrimaryAction(),
            secondaryAction = attributes.cardActions.getSecondaryAction(),
        )
    }
}
