package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;
import com.fenletra.pushnotifications.data.dto.NotificationInfo;

/**
 * One retrieved notification: its id and status, and the extra values sent with it.
 */
public class NotificationMessages
{
    @SerializedName("notification")
    public NotificationInfo notificationInfo;

    @SerializedName("additionalInfo")
    public NotificationAdditionalInfo notificationAdditionalInfo;
}
