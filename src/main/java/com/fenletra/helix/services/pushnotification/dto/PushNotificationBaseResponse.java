package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the retrieve notifications call; the data is null when the server sends none.
 */
public class PushNotificationBaseResponse
{
    @SerializedName("data")
    public NotificationData notificationData;
}
