package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the notifications with the given ids sent to the device of the magic id.
 */
public class RetrieveNotificationsRequest
{
    @SerializedName("MagicId")
    public final String magicId;

    @SerializedName("NotificationIds")
    public final List<String> notificationIds;

    private RetrieveNotificationsRequest(Builder builder)
    {
        this.magicId = builder.magicId;
        this.notificationIds = builder.notificationIds;
    }

    public static class Builder
    {
        private String magicId;
        private List<String> notificationIds;

        public Builder setMagicId(String magicId)
        {
            this.magicId = magicId;
            return this;
        }

        public Builder setNotificationId(List<String> notificationIds)
        {
            this.notificationIds = notificationIds;
            return this;
        }

        public RetrieveNotificationsRequest build()
        {
            return new RetrieveNotificationsRequest(this);
        }
    }
}
