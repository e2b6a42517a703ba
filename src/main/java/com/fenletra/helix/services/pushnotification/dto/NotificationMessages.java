package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One notification sent to the device, with what it refers to (a bill id for bill reminders).
 */
public class NotificationMessages
{
    @SerializedName("notification")
    public NotificationInfo notificationInfo;

    @SerializedName("additionalInfo")
    public NotificationAdditionalInfo notificationAdditionalInfo;
}
