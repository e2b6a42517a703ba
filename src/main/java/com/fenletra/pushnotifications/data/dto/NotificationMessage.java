/*
 * Describes one message by its id, type, content and status, with each field mapped to JSON by
 * Gson.
 */
package com.fenletra.pushnotifications.data.dto;

import com.google.gson.annotations.SerializedName;

public class NotificationMessage
{
    /**
     * The id and the status below accept both key spellings when read and are written with the
     * capitalised name. Type and content have no alternate, so only the keys messageType and
     * messageContent are read or written for them.
     */
    @SerializedName(value = "MessageId", alternate = "messageId")
    public final String messageId;

    @SerializedName(value = "messageType")
    public final String messageType;

    @SerializedName(value = "messageContent")
    public final String messageContent;

    @SerializedName(value = "MessageStatus", alternate = "messageStatus")
    public final String messageStatus;

    public NotificationMessage(String messageId,
                               String messageType,
                               String messageContent,
                               String messageStatus)
    {
        this.messageId = messageId;
        this.messageType = messageType;
        this.messageContent = messageContent;
        this.messageStatus = messageStatus;
    }
}
