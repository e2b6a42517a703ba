package com.fenletra.netbank.feature.dashboardredesign.containers

private const val TAG = "NotificationsContainer"
private const val CARDLESS_CASH_VIEW = 5555
private const val NOTIFICATION_EXPANDED_ID = "notification_id"
private const val NOTIFICATION_ID_REQUEST_CODE = 1234
/**
 * No more than three notification items are displayed.
 */
private const val MAX_NOTIFICATION_ITEMS_DISPLAYED = 3
