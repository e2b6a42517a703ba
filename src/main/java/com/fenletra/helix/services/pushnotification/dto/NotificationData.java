package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationData
{
    @SerializedName("notificationMessages")
    public List<NotificationMessages> notificationMessagesList;
}
