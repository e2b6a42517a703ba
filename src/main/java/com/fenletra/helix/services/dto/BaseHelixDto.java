package com.fenletra.helix.services.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Dto for common behaviour and attributes associated with all responses from Helix.
 */
public class BaseHelixDto implements Serializable {

    /**
     * Messages associated with this Dto
     */
    @SerializedName(value = "messages", alternate = "Messages")
    public final List<Message> messages;

    /**
     * Indicates that the request prevented by SOA Security
     */
    @SerializedName(value = "isUnsafeActionDetected", alternate = "IsUnsafeActionDetected")
    public final boolean isUnsafeActionDetected;

    /**
     * Indicates that the request prevented by SOA Security and the error code
     */
    @SerializedName(value = "securityErrorCode", alternate = "SecurityErrorCode")
    public final String securityErrorCode;

    /**
     * Default constructor for Dto class which doesn't have any static values to auto-deserialize
     */
    protected BaseHelixDto() {
        // Not secure by default, with no error code and a null message list.
        this(false, null, null);
    }

    /**
     * Normal constructor
     *
     * @param messages             the list of messages (not warnings or errors)
     * @param isUnsafeActionDetected indicate that this request was prevented by SOA Security
     * @param securityErrorCode    code that explains why this request was considered unsafe
     */
    protected BaseHelixDto(boolean isUnsafeActionDetected, String securityErrorCode, List<Message> messages) {
        // Argument order differs from field order, so check the order at call sites.
        this.messages = messages;
        this.isUnsafeActionDetected = isUnsafeActionDetected;
        this.securityErrorCode = securityErrorCode;
    }

    /**
     * Null and empty lists are treated alike.
     */
    public boolean hasMessages() {
        return ((messages != null) && (!messages.isEmpty()));
    }

    @Override
    public String toString() {
        // The security error code is printed in quotes, so a null value shows as 'null'.
        return "BaseHelixDto{" +
                "messages=" + messages +
                ", isUnsafeActionDetected=" + isUnsafeActionDetected +
                ", securityErrorCode='" + securityErrorCode + '\'' +
                '}';
    }
}
