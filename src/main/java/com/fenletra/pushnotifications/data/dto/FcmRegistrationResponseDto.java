/*
 * Holds the data part of a push registration reply, with Gson mapping the JSON keys onto its
 * fields: a success flag, a badge count kept as text, the key stored under the pek name, and a
 * list of notification messages. All fields are final and are set once, in the constructor.
 */
package com.fenletra.pushnotifications.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FcmRegistrationResponseDto
{
    /**
     * This field is package-private, so code outside this package reads it through
     * wasSuccessful().
     */
    @SerializedName("isSuccess")
    final boolean isSuccess;

    @SerializedName("badgeCount")
    public final String badgeCount;

    @SerializedName("pek")
    public final String pushEncryptionKey;

    @SerializedName("messages")
    public final List<NotificationMessages> notificationMessagesList;

    public FcmRegistrationResponseDto(boolean isSuccess,
                                      String badgeCount,
                                      String pushEncryptionKey,
                                      List<NotificationMessages> notificationMessagesList)
    {
        this.isSuccess = isSuccess;
        this.badgeCount = badgeCount;
        this.pushEncryptionKey = pushEncryptionKey;
        this.notificationMessagesList = notificationMessagesList;
    }

    public boolean wasSuccessful()
    {
        return isSuccess;
    }
}
