/*
 * The private empty constructor is its only member, so no instance can be created from outside the
 * class.
 */
package com.fenletra.pushnotifications.data.api;

public final class PushNotificationsApiResources {

    private PushNotificationsApiResources(
    )
    {
    }
}
