/*
 * Instances come from Builder. The package-private constructor copies the builder's magic id and
 * id list into final fields, and Gson sends them as MagicId and NotificationId.
 */
package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for retrieving the push notifications with the given ids for a device registration (magic id).
 */
public class RetrieveNotificationsRequest
{
    @SerializedName("MagicId")
    final String magicId;

    @SerializedName("NotificationId")
    final List<String> notificationId;

    /**
     * Code outside this package cannot call this, so it must go through Builder.build.
     */
    RetrieveNotificationsRequest(Builder builder)
    {
        this.magicId = builder.magicId;
        this.notificationId = builder.notificationId;
    }

    public static class Builder
    {
        private String magicId;
        /**
         * The list is kept by reference as passed in.
         */
        private List<String> notificationId;

        public Builder setMagicId(String magicId)
        {
            this.magicId = magicId;
            return this;
        }

        public Builder setNotificationId(List<String> notificationId)
        {
            this.notificationId = notificationId;
            return this;
        }

        /**
         * Any value left unset stays null, and build accepts that.
         */
        public RetrieveNotificationsRequest build()
        {
            return new RetrieveNotificationsRequest(this);
        }
    }
}
