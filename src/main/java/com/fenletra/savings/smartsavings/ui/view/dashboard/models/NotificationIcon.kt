/*
 * Maps each notification kind to a drawable resource id from the honeycomb R class, which callers
 * read through icon.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

import com.fenletra.honeycomb.R

enum class NotificationIcon(val icon: Int) {
    ERROR(R.drawable.icon_notification_critical32),
    INFO(R.drawable.icon_notification_warning32),
    CELEBRATION(R.drawable.icon_notification_badge32),
    TRANSFER(R.drawable.pictogram_money_in40)
}
