/*
 * Holds an id, a status, and lists of messages and notifications, which Gson writes under
 * capitalised keys. appName is fixed to the same constant the delete-registration request uses, so
 * callers cannot set it.
 */
package com.fenletra.pushnotifications.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FcmUpdatePushMsgRequest
{
    @SerializedName("MagicId")
    final String magicId;

    @SerializedName("AppName")
    final String appName;

    @SerializedName("NotificationStatus")
    final String notificationStatus;

    @SerializedName("Messages")
    final List<NotificationMessage> messages;

    @SerializedName("Notifications")
    final List<NotificationInfo> notifications;

    /**
     * Arguments come in the order id, messages, status, notifications, which differs from the
     * field order. Swapping the two String arguments would still compile.
     */
    public FcmUpdatePushMsgRequest(String magicId,
                                   List<NotificationMessage> messages,
                                   String notificationStatus,
                                   List<NotificationInfo> notifications)
    {
        this.magicId = magicId;
        this.appName = FcmDeleteRegistrationRequest.FENLETRA_APP;
        this.notificationStatus = notificationStatus;
        this.messages = messages;
        this.notifications = notifications;
    }
}
