/*
 * Builds the generic expanded notification view through showExpandedNotificationGeneric and then
 * adds an icon to it. The icon is shown and loaded only when the attributes hold a non-empty
 * String under pictoUrl.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import android.view.View
import com.fenletra.honeycomb.R
import com.fenletra.netbank.databinding.ViewExpandedNotificationGenericBinding
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.squareup.picasso.Picasso

/**
 *
 * Attribute holding the icon url shown on the generic expanded notification layout.
 *
 */
const val ICON_ATTRIBUTE_KEY: String = "pictoUrl"

internal fun ExpandedNotificationActivity.showExpandedNotificationIcon(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
): ViewExpandedNotificationGenericBinding {

    // Inflate expand layout
    val viewBinding: ViewExpandedNotificationGenericBinding =
        showExpandedNotificationGeneric(expandedNotificationViewModel, listItemPosition)

    // Apply icon
    (expandedNotificationViewModel.attributes?.get(ICON_ATTRIBUTE_KEY) as? String)?.let { url ->
        if (url.isNotEmpty()) {
            // Only this branch changes visibility, so a missing, non-String or empty value leaves
            // the icon as the generic layout set it. The as? cast skips values that are not
            // Strings rather than throwing.
            viewBinding.notificationExpandedViewIcon.visibility = View.VISIBLE
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.image_placeholder)
                .into(viewBinding.notificationExpandedViewIcon)
        }
    }
    return viewBinding
}
