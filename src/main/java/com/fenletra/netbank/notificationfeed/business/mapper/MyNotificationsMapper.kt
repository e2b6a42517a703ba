/*
 * Builds Notifications feed items from TemplateModel records, checking required fields with
 * checkNotNull so any missing one throws. Free-form attributes become a MyNotificationAction with
 * empty-string defaults, and metadata becomes NotificationItemMetaData. For the two cardless cash
 * categories, the injected MyNotificationsHandler supplies the cash code amount, the seconds to
 * expiry and a token substituted into the title. Other categories get an empty string, zero and
 * the stored title.
 */
package com.fenletra.netbank.notificationfeed.business.mapper

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler
import com.fenletra.netbank.mynotifications.model.TemplateAttributes
import com.fenletra.netbank.notificationfeed.business.common.toNotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.business.model.MyNotificationAction
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.Notifications
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.google.gson.Gson
import javax.inject.Inject

class MyNotificationsMapper @Inject constructor(private val myNotificationsHandler: MyNotificationsHandler) {

    /**
     * A null list throws IllegalStateException; elements map one to one, in order.
     */
    fun getMyNotifications(result: List<TemplateModel>?): List<Notifications> =
        checkNotNull(result).map { mapNotificationAlert(it) }

    fun mapNotificationAlert(notifications: TemplateModel) =
        with(notifications) {
            Notifications(
                checkNotNull(template).toNotificationMessageTemplate(),
                checkNotNull(notificationId),
                checkNotNull(decisionId),
                checkNotNull(propositionName),
                checkNotNull(severity),
                updateNotificationTitle(this),
                checkNotNull(content),
                bannerId,
                createNotificationActionModel(attributes ?: emptyMap()),
                checkNotNull(contentSummary),
                isDismissable,
                metadata?.run {
                    // Runs only when metadata is present; a null metadata yields four empty
                    // strings instead.
                    NotificationItemMetaData(propositionId, location, experience, contentReference)
                } ?: NotificationItemMetaData("", "", "", ""),
                category,
                isBespokeTile,
                getCashCodeAmount(this),
                getCardlessCashExpiryInSeconds(this)
            )
        }

    /**
     * Round-trips the map through JSON so Gson can bind its keys to TemplateAttributes fields;
     * keys without a matching field are ignored. A new Gson instance is created on each call.
     */
    private fun createNotificationActionModel(attributes: Map<String, Any>) =
        Gson().run {
            notificationActions(
                fromJson(toJson(attributes), TemplateAttributes::class.java)
            )
        }

    /**
     * Null strings become empty strings and a null cardActions becomes an empty list, while
     * videoPlayable is passed as it is.
     */
    private fun notificationActions(attributes: TemplateAttributes) =
        with(attributes) {
            MyNotificationAction(
                accountNo ?: "",
                backGroundImage ?: "",
                headerImage ?: "",
                pictorUrl ?: "",
                videoUrl ?: "",
                videoPlayable,
                animationUrl ?: "",
                altImageUrl ?: "",
                cardActions ?: emptyList()
            )
        }

    private fun getCashCodeAmount(templateModel: TemplateModel) =
        if (isCardlessCashNotification(templateModel)) myNotificationsHandler.cashCodeAmount.orEmpty() else ""

    private fun getCardlessCashExpiryInSeconds(templateModel: TemplateModel) =
        if (isCardlessCashNotification(templateModel)) myNotificationsHandler.activeSecondsToExpiry else 0

    private fun isCardlessCashNotification(templateModel: TemplateModel): Boolean =
        templateModel.category == NotificationCategory.CARDLESS_CASH || templateModel.category == NotificationCategory.CARDLESS_CASH_PIN

    /**
     * Mutates the passed model's title, so the same TemplateModel read later shows the substituted
     * text. The placeholder match ignores case: "Code {CashCode}" with token 123456 becomes "Code
     * 123456". With no token the title stays as it is, and a null title returns an empty string.
     */
    private fun updateNotificationTitle(notificationItems: TemplateModel): String {
            if (isCardlessCashNotification(notificationItems)) {
                notificationItems.title = myNotificationsHandler.cashCodeToken?.let {
                    notificationItems.title?.replace(
                        "{cashcode}",
                        it,
                        true
                    )
                } ?: notificationItems.title
            }
        return notificationItems.title ?: ""
    }
}
