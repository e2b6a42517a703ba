package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import android.view.View
import com.fenletra.netbank.databinding.ViewExpandedNotificationGenericBinding
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory

/**
 *
 * Shows the generic expanded notification layout with the NetCode content and its category accessibility text.
 *
 */

internal fun ExpandedNotificationActivity.showExpandedNotificationNetCode(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
): ViewExpandedNotificationGenericBinding {
    // The generic layout sets up the shared views; the content is set again below with a
    // category-aware description.
    val viewBinding = showExpandedNotificationGeneric(expandedNotificationViewModel, listItemPosition)
    val contentText: String? = expandedNotificationViewModel.content
    val category: NotificationCategory? = expandedNotificationViewModel.category

    // Sets content and its accessibility text on the generic layout
    if (!contentText.isNullOrEmpty()) {
        // Null or empty content leaves the content view as the generic layout set it.
        viewBinding.notificationExpandedViewContent.apply {
            visibility = View.VISIBLE
            text = contentText
            // The spoken description is built from the content and the category, which may be
            // null.
            contentDescription = notificationAccessibility
                .getAccessibilityStringForCategory(contentText, category)
        }
    }
    return viewBinding
}
