/*
 * Update outcome with no payload; each case is a singleton object.
 */
package com.fenletra.offershub.shoppinghub.business.models

sealed class NotificationPreferencesUpdateStatus {
    object Success : NotificationPreferencesUpdateStatus()
    object Failure : NotificationPreferencesUpdateStatus()
}
