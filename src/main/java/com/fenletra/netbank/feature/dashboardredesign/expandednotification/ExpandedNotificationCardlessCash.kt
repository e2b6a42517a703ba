/*
 * Renders cardless cash notifications by reusing the generic expanded layout and then overwriting
 * its content and title. Non-empty content goes through CardlessCashExpiryUpdater into the content
 * view. A non-empty title is set together with a category-aware content description from the
 * activity's notificationAccessibility. The generic binding is returned so callers can reach the
 * same views.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import com.fenletra.netbank.databinding.ViewExpandedNotificationGenericBinding
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashExpiryUpdater
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory

/**
 * Handle external rendering of Cardless Cash in ExpandedNotificationActivity
 */
fun ExpandedNotificationActivity.showExpandedNotificationCardlessCash(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) : ViewExpandedNotificationGenericBinding {
    // The generic layout is built first, and the steps below only overwrite its views, so this
    // function must not inflate the view stub again.
    val expandedCardlessCashLayout: ViewExpandedNotificationGenericBinding =
        showExpandedNotificationGeneric(
        expandedNotificationViewModel,
        listItemPosition
    )

    val title: String? = expandedNotificationViewModel.title
    val notificationCategory: NotificationCategory? = expandedNotificationViewModel.category
    val content: CharSequence? = expandedNotificationViewModel.content

    // Null or empty content leaves whatever the generic renderer wrote.
    content?.let {
        if (content.isNotEmpty()) {
            val cardlessCashExpiryUpdater: CardlessCashExpiryUpdater = CardlessCashExpiryUpdater()
            cardlessCashExpiryUpdater.updateCardlessCashExpiry(
                expandedCardlessCashLayout.notificationExpandedViewContent,
                content.toString()
            )
        }
    }

    // Null or empty titles likewise keep the generic rendering and its content description.
    title?.let {
        if (title.isNotEmpty()) {
            expandedCardlessCashLayout.notificationExpandedViewTitle.text = title
            expandedCardlessCashLayout.notificationExpandedViewTitle.contentDescription =
                notificationAccessibility
                .getAccessibilityStringForCategory(title, notificationCategory)
        }
    }
    return expandedCardlessCashLayout
}
