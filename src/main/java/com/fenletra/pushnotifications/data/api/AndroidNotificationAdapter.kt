package com.fenletra.pushnotifications.data.api

/**
 * Interface to be implemented by a consumer of the push notifications module.
 */
interface AndroidNotificationAdapter {

    /**
     * Handles a received push notification.
     *
     * @param data the notification payload data provided by FCM when a push notification is received
     */
    fun handleNotification(data: Map<String, String>)
}
