/*
 * Holds the account, media and card action data a notification shows, as built from template
 * attributes.
 */
package com.fenletra.netbank.notificationfeed.business.model

import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction

data class MyNotificationAction(
    val accountNo: String?,
    val backgroundImage: String?,
    val headerImage: String?,
    val pictoUrl: String?,
    val videoUrl: String?,
    val videoPlayable: Boolean?,
    val animationUrl: String?,
    val altImageUrl: String?,
    val myNotificationItemAction: List<MyNotificationItemAction>
)
