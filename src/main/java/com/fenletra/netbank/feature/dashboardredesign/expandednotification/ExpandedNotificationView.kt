/*
 * Defines the MVP view the expanded-notification presenter drives. It shows a notification with
 * its list position, and it handles deep links, SSO deep links with analytics parameters,
 * dismissal, video, close and cardless-cash cancellation.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel

interface ExpandedNotificationView : BaseMvpView {
    fun showNotification(expandedNotificationViewModel: ExpandedNotificationViewModel, listPosition: Int)
    fun showDeepLink(uri: String?)
    fun showDismiss(notificationId: String?)
    fun showVideo(expandedNotificationViewModel: ExpandedNotificationViewModel?)
    fun showSsoDeepLink(uri: String?, analyticsParams: Map<String, String>)
    fun showClose()
    fun finish()
    fun showCancelCardlessCash()
}
