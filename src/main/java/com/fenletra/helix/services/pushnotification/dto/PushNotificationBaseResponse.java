package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * Response of RetrieveNotifications: the Helix messages plus the notifications found.
 */
public class PushNotificationBaseResponse extends BaseHelixDto
{
    @SerializedName("data")
    public NotificationData notificationData;
}
