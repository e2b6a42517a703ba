package com.fenletra.helix.services.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for responses that also carry broadcast messages alongside the common Helix
 * fields.
 */
public abstract class BaseHelixBroadcastDto extends BaseHelixDto {

    /**
     * Broadcast Messages
     */
    @SerializedName("broadcastMessages")
    public final List<BroadcastMessage> broadcastMessages;

    /**
     * Constructor is protected so that it cannot be created outside of its child Dto classes
     *
     * @param broadcastMessages the broadcast messages
     */
    protected BaseHelixBroadcastDto(List<BroadcastMessage> broadcastMessages) {
        // Stored as given and may be null, so readers use the helper methods below instead of the
        // field.
        this.broadcastMessages = broadcastMessages;
    }

    /**
     * Get the valid contents of the broadcast messages
     *
     * @return the contents of the broadcast messages if it is valid
     */
    public List<String> getValidBroadcastMessagesContents() {
        // Always returns a new list, which is empty rather than null when there is nothing to
        // show.
        List<String> broadcastMessageList = new ArrayList<>();
        if (hasValidBroadcastMessages()) {
            for (BroadcastMessage broadcastMessage : broadcastMessages) {
                // Null or empty contents are skipped, so the result can be shorter than the
                // message list.
                if (broadcastMessage.messageContent != null && !broadcastMessage.messageContent.isEmpty()) {
                    broadcastMessageList.add(broadcastMessage.messageContent);
                }
            }
        }
        return broadcastMessageList;
    }

    /**
     * Only checks the list itself; its entries may still have empty contents.
     */
    public boolean hasValidBroadcastMessages() {
        return ((broadcastMessages != null) && (!broadcastMessages.isEmpty()));
    }

    @Override
    public String toString() {
        return "BaseHelixBroadcastDto{" +
                "broadcastMessages=" + broadcastMessages +
                "} " + super.toString();
    }
}
