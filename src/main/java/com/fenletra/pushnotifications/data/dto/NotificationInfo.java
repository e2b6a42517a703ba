/*
 * Pairs a notification id with its status. Gson reads either the capitalised or the lower-camel
 * key for each field and always writes the capitalised one.
 */
package com.fenletra.pushnotifications.data.dto;

import com.google.gson.annotations.SerializedName;

public class NotificationInfo
{
    @SerializedName(value = "NotificationId", alternate = "notificationId")
    public final String notificationId;

    @SerializedName(value = "NotificationStatus", alternate = "notificationStatus")
    public final String notificationStatus;

    public NotificationInfo(String notificationId, String notificationStatus)
    {
        this.notificationId = notificationId;
        this.notificationStatus = notificationStatus;
    }
}
