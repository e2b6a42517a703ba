/*
 * Holds a notification's id, read from either NotificationId or notificationId.
 */
package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

public class NotificationInfo
{
    @SerializedName(value = "NotificationId", alternate = "notificationId")
    public String notificationId;
}
