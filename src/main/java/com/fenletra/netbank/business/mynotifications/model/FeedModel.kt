/*
 * Bundles one feed result: the template models for the notifications, any item errors, and
 * optionally a profile state and unconverted engagement tile items.
 */
package com.fenletra.netbank.business.mynotifications.model

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemError
import com.fenletra.profileswitching.business.api.domain.ProfileState

data class FeedModel(
        val notificationItems: List<TemplateModel>?,
        val errors: List<NotificationItemError>?,
        val feedProfileState: ProfileState? = null,
        val engagementTileFeedItems: List<NotificationItem>? = null )
