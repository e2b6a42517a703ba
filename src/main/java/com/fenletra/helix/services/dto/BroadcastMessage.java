package com.fenletra.helix.services.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Object representing a broadcast message
 */
public class BroadcastMessage {

    /**
     * Broadcast message ID
     */
    @SerializedName("messageId")
    public final int messageId;

    /**
     * Broadcast message category ID
     */
    @SerializedName("messageCategoryId")
    public final int messageCategoryId;

    /**
     * Broadcast message content
     */
    @SerializedName("messageContent")
    public final String messageContent;

    /**
     * Broadcast message quarter
     */
    @SerializedName("quarter")
    public final String quarter;

    /**
     * Broadcast message composed date
     */
    @SerializedName("composedDate")
    public final String composedDate;

    /**
     * Values are stored unchecked; messageContent may be null or empty.
     */
    public BroadcastMessage(int messageId, int messageCategoryId, String messageContent, String quarter, String composedDate) {
        this.messageId = messageId;
        this.messageCategoryId = messageCategoryId;
        this.messageContent = messageContent;
        this.quarter = quarter;
        this.composedDate = composedDate;
    }
}
