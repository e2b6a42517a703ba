/*
 * One entry in the registration reply's message list, linking a device id to its notification info
 * and message, plus a free-form string map and two dates. Gson matches each field to a single
 * lower-camel key with no alternates, and both dates stay as raw strings that are never parsed
 * here.
 */
package com.fenletra.pushnotifications.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class NotificationMessages
{
    @SerializedName("deviceId")
    public final String deviceId;

    @SerializedName("notification")
    public final NotificationInfo notificationInfo;

    @SerializedName("message")
    public final NotificationMessage notificationMessage;

    /**
     * The map is stored exactly as the constructor receives it; it is not copied and there is no
     * null check.
     */
    @SerializedName("additionalInfo")
    public final Map<String, String> additionalInfo;

    @SerializedName("expiryDate")
    public final String expiryDate;

    @SerializedName("sentDate")
    public final String sentDate;

    public NotificationMessages(String deviceId,
                                NotificationInfo notificationInfo,
                                NotificationMessage notificationMessage,
                                Map<String, String> additionalInfo,
                                String expiryDate,
                                String sentDate)
    {
        this.deviceId = deviceId;
        this.notificationInfo = notificationInfo;
        this.notificationMessage = notificationMessage;
        this.additionalInfo = additionalInfo;
        this.expiryDate = expiryDate;
        this.sentDate = sentDate;
    }
}
