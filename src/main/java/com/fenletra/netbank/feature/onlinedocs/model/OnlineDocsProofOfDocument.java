/*
 * Response model for document generation: Gson maps "document" to podDocument, the Base64 text
 * later written out as a PDF, and maps "messages" to errorMessages.
 */
package com.fenletra.netbank.feature.onlinedocs.model;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.Message;

import java.util.List;

public class OnlineDocsProofOfDocument {

    @SerializedName("document")
    public final String podDocument;

    @SerializedName("messages")
    public final List<Message> errorMessages;

    public OnlineDocsProofOfDocument(String podDocument, List<Message> errorMessages) {
        this.podDocument = podDocument;
        this.errorMessages = errorMessages;
    }
}
