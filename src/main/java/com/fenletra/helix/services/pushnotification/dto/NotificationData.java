package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The notification messages of a retrieve notifications response.
 */
public class NotificationData
{
    @SerializedName("messages")
    public List<NotificationMessages> notificationMessagesList;
}
