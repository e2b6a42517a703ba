/*
 * Contract for the notifications screen. It covers showing the list and its empty, error,
 * partial-error, connection-failed and feature-off states, plus refresh progress, deep links,
 * settings and per-item menus. login returns a Single<Boolean>, so the caller subscribes to get
 * the result instead of receiving it at once. setupView passes in the same cardless cash helper
 * types that the adapter's constructor takes.
 */
package com.fenletra.notificationfeed.ui.activity

import io.reactivex.Single

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater
import com.fenletra.netbank.utils.UiCardlessCashUtils

interface MyNotificationsView : BaseMvpView {
    fun showNotifications(notificationItems: List<TemplateModel>)
    fun showConnectionFailedView()
    fun showErrorView()
    fun showEmptyNotifications()
    fun showFeatureOffView()
    fun login(): Single<Boolean>
    fun showDeepLink(uri: String?)
    fun showSsoDeepLink(uri: String?, analyticsParams: Map<String, String>)
    fun showNotificationVideoAction(uri: String?)
    fun showNotificationSettings()
    fun showCompletedNotifications()
    fun showNotificationsRefreshing()
    fun showNotificationsRefreshed()
    fun dismissNotificationItem(templateModel: TemplateModel)
    fun showPartialError()
    fun showNotificationMenuActions(templateModel: TemplateModel)
    fun updateTitle(titleRes: Int)
    fun setupView(
        cardlessCashUtils: UiCardlessCashUtils,
        cardlessCashExpiryUpdater: UiCardlessCashExpiryUpdater
    )
}
