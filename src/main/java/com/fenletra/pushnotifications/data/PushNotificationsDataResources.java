/*
 * Holds no members and cannot be instantiated, because its only constructor is private and empty.
 */
package com.fenletra.pushnotifications.data;

public final class PushNotificationsDataResources {

    private PushNotificationsDataResources(
    )
    {
    }
}
