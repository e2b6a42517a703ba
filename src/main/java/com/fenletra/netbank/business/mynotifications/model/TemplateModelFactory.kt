/*
 * Turns a NotificationItem into a TemplateModel, or returns null when none is produced.
 */
package com.fenletra.netbank.business.mynotifications.model

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem

interface TemplateModelFactory {
    fun createTemplateModel(notificationItem: NotificationItem): TemplateModel?
}
