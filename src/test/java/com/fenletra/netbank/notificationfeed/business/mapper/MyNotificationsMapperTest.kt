/*
 * The fake handler supplies a fixed code "123456", an expiry of 120 seconds, an amount chosen per
 * test, and never reports a notification as expired. Cardless cash models get the code put into
 * the {CASHCODE} placeholder and the handler's amount and expiry. Other models keep their title
 * and get an empty amount and zero expiry.
 */
package com.fenletra.netbank.notificationfeed.business.mapper

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemTarget
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import org.junit.Assert.assertEquals
import org.junit.Test

class MyNotificationsMapperTest {

    private class FakeHandler(override val cashCodeAmount: String?) : MyNotificationsHandler {
        override val activeSecondsToExpiry = 120
        override val cashCodeToken: String? = "123456"
        /**
         * Returns false for every category, so no notification is dropped or changed for being
         * expired.
         */
        override fun hasCashCodeNotificationExpired(category: NotificationCategory) = false
    }

    /**
     * A minimal concrete TemplateModel that only wraps a NotificationItem.
     */
    private class Model(item: NotificationItem) : TemplateModel(item)

    /**
     * Only the id and the category vary, and every title contains the {CASHCODE} placeholder.
     */
    private fun model(id: String, category: NotificationCategory?) = Model(
        NotificationItem(
            id = id,
            decisionId = "decision",
            propositionName = "proposition",
            severity = NotificationItemSeverity.INFO,
            source = NotificationItemTarget.PUSH,
            title = "Your code is {CASHCODE}",
            content = "content",
            contentSummary = "summary",
            isDismissable = true,
            menuActions = emptyList(),
            template = NotificationTemplate.CRITICAL_NO_ACTION,
            attributes = emptyMap(),
            metadata = null,
            category = category,
        )
    )

    @Test
    fun `cardless cash notifications take the handler's code, amount and expiry, others keep theirs`() {
        val mapper = MyNotificationsMapper(FakeHandler(cashCodeAmount = "$50.00"))

        /**
         * Input order is kept, so index 0 is the cardless cash model and index 1 is the other one.
         */
        val mapped = mapper.getMyNotifications(
            listOf(model("cash", NotificationCategory.CARDLESS_CASH), model("other", null))
        )

        assertEquals("Your code is 123456", mapped[0].title)
        assertEquals("$50.00", mapped[0].amount)
        assertEquals(120, mapped[0].notificationExpiryInSeconds)
        /**
         * A model with a null category keeps the raw placeholder, an empty amount and zero expiry.
         */
        assertEquals("Your code is {CASHCODE}", mapped[1].title)
        assertEquals("", mapped[1].amount)
        assertEquals(0, mapped[1].notificationExpiryInSeconds)
    }

    @Test
    fun `a cardless cash notification without an amount gets the empty amount`() {
        val mapper = MyNotificationsMapper(FakeHandler(cashCodeAmount = null))

        val mapped = mapper.mapNotificationAlert(model("pin", NotificationCategory.CARDLESS_CASH_PIN))

        // A null handler amount becomes the empty string, not null.
        assertEquals("", mapped.amount)
    }
}
