/*
 * Abstract base for feed entries, which copies every field of a NotificationItem into its own
 * properties when it is constructed. Subclasses may override isValid to apply their own rules.
 * Equality and hashing depend only on the notification id.
 */
package com.fenletra.netbank.business.mynotifications.model

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsUrlLoader
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem

abstract class TemplateModel(notificationItem: NotificationItem) {
    var urlLoader: MyNotificationsUrlLoader? = null
    val template = notificationItem.template
    val notificationId = notificationItem.id
    val decisionId = notificationItem.decisionId
    val propositionName = notificationItem.propositionName
    val severity = notificationItem.severity
    val source = notificationItem.source
    /**
     * Title and content are read by isValid each time it is called, so reassigning them can change
     * whether the entry counts as valid.
     */
    var title = notificationItem.title
    var content = notificationItem.content
    var contentSummary = notificationItem.contentSummary
    val isDismissable = notificationItem.isDismissable
    val attributes = notificationItem.attributes
    val menuActions = notificationItem.menuActions
    val metadata = notificationItem.metadata
    val category = notificationItem.category
    val bannerId = notificationItem.bannerId
    val isBespokeTile = notificationItem.isBespokeTile

    // Placeholder categories are always valid; other items need all required fields
    open val isValid: Boolean
        get() {
            // A null category counts as not a placeholder, so the entry then has to pass the field
            // checks. Blank strings fail the same way as null ones.
            return (category?.isPlaceholderCategory() ?: false) ||
                    (template != null &&
                    !notificationId.isNullOrBlank() &&
                    !title.isNullOrBlank() &&
                    !content.isNullOrBlank() &&
                    severity != null)
        }

    override fun equals(other: Any?): Boolean {
        if (other != null &&
                other is TemplateModel) {
            // Ids are compared ignoring case. Kotlin's nullable equals treats two null ids as
            // equal, so entries without an id match each other.
            return notificationId.equals(other.notificationId, true)
        }

        return false
    }

    override fun hashCode(): Int = notificationId?.hashCode() ?: 0

    fun hasMenuActions() = !menuActions.isNullOrEmpty()
}
