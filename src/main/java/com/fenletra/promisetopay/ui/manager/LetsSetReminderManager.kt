package com.fenletra.promisetopay.ui.manager

import io.reactivex.Single

import android.content.Context

import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayContent
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.business.model.contracts.ContentManagedManager
import com.fenletra.promisetopay.data.model.LetsSetReminderModel
import com.fenletra.promisetopay.ui.R
import javax.inject.Inject

/** The manager class provides the content for setting a reminder. */
class LetsSetReminderManager @Inject constructor(
    context: Context,
    private val promiseToPayModel: PromiseToPayModel
) : ContentManagedManager<LetsSetReminderModel>() {

    /** The application [Context]. */
    private val appContext = context.applicationContext

    /** Returns the first help link text. */
    private fun getHelpOneLinkText(): String =
        str(R.string.lets_set_reminder_link1_text_v2)

    /** Returns the first help link URL. */
    private fun getHelpOneLinkUrl(): String =
        str(R.string.lets_set_reminder_link1_url_v2)

    /** Returns the second help link text. */
    private fun getHelpTwoLinkText(): String =
        str(R.string.lets_set_reminder_link2_text_v2)

    /** Returns the second help link URL. */
    private fun getHelpTwoLinkUrl(): String =
        str(R.string.lets_set_reminder_link2_url_v2)

    /** Returns the secondary title. */
    private fun getSecondaryTitle(): String =
        str(R.string.lets_set_reminder_tips_v2)

    /**
     * Gets a localized string.
     *
     * @param id Resource id.
     */
    private fun str(id: Int): String = appContext.getString(id)

    /**
     * The method manages the promise to pay server content.
     *
     * @return The [LetsSetReminderModel] content.
     */
    override fun getContentFromServer(): Single<LetsSetReminderModel> =
        promiseToPayModel.content.map {
            // A null content value falls back to the local title; a value of another type throws
            // ClassCastException inside the map.
            val promiseDatePickerContent: PromiseToPayContent? = it.second as PromiseToPayContent?

            LetsSetReminderModel(
                title = promiseDatePickerContent?.promiseReminderTitle
                    ?: str(R.string.lets_set_reminder_title),
                reminderButtonText = str(R.string.lets_set_reminder_button),
                secondaryTitle = getSecondaryTitle(),
                helpLinksOneText = getHelpOneLinkText(),
                helpLinksOneUrl = getHelpOneLinkUrl(),
                helpLinkTwoText = getHelpTwoLinkText(),
                helpLinkTwoUrl = getHelpTwoLinkUrl()
            )
        }
}
