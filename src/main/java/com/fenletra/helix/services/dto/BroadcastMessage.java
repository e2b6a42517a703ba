package com.fenletra.helix.services.dto;

import Na.c_2;

/**
 * Object representing a broadcast message
 */
public class BroadcastMessage {

    /**
     * Broadcast message ID
     */
    @c_2("messageId")
    public final int messageId;

    /**
     * Broadcast message category ID
     */
    @c_2("messageCategoryId")
    public final int messageCategoryId;

    /**
     * Broadcast message content
     */
    @c_2("messageContent")
    public final String messageContent;

    /**
     * Broadcast message quarter
     */
    @c_2("quarter")
    public final String quarter;

    /**
     * Broadcast message composed date
     */
    @c_2("composedDate")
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
